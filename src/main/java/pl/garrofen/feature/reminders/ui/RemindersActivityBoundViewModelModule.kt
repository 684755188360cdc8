package pl.garrofen.feature.reminders.ui

import dagger.Module
import dagger.Provides

@Module
class RemindersActivityBoundViewModelModule {

    /**
     * Has no scope annotation, so every injection gets a fresh, unshared instance.
     */
    @Provides
    fun providesRemindersActivityBoundViewModelModule(): RemindersActivityBoundViewModel =
        RemindersActivityBoundViewModel()
}
