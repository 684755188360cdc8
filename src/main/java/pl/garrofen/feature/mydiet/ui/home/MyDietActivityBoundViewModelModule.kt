package pl.garrofen.feature.mydiet.ui.home

import dagger.Module
import dagger.Provides

@Module
class MyDietActivityBoundViewModelModule {
    /**
     * Unscoped, so Dagger calls this for every injection request.
     */
    @Provides
    fun providesMyDietActivityBoundViewModel() = MyDietActivityBoundViewModel()
}
