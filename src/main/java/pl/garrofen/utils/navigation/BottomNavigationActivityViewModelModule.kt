package pl.garrofen.utils.navigation

import dagger.Module
import dagger.Provides

@Module
class BottomNavigationActivityViewModelModule {

    /**
     * Has no scope annotation, so each injection gets a new view model and observers on different
     * instances do not share navigation.
     */
    @Provides
    fun providesBottomNavigationActivityViewModelModule() =
        BottomNavigationActivityViewModel()

}
