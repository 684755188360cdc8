package pl.garrofen.feature.mydiet.ui.home

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
class MyDietActivityBoundViewModelModule {
    /** One per activity, shared by HomeActivity and its fragments. */
    @Provides
    @ActivityRetainedScoped
    fun providesMyDietActivityBoundViewModel() = MyDietActivityBoundViewModel()
}
