package pl.garrofen.feature.reminders.ui

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
class RemindersActivityBoundViewModelModule {

    /**
     * One instance per activity, so the time picker hands the picked time to the reminders screen.
     */
    @Provides
    @ActivityRetainedScoped
    fun providesRemindersActivityBoundViewModelModule(): RemindersActivityBoundViewModel =
        RemindersActivityBoundViewModel()
}
