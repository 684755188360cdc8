package pl.garrofen.utils.navigation

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
class BottomNavigationActivityViewModelModule {

    /** One per activity, so the fragments' tab switches reach HomeActivity. */
    @Provides
    @ActivityRetainedScoped
    fun providesBottomNavigationActivityViewModelModule() =
        BottomNavigationActivityViewModel()

}
