package pl.garrofen.feature.menu.ui.pager

import dagger.Module
import dagger.Provides

@Module
class MenuPagerModule {
    @Provides
    fun menuPagerStore() = MenuPagerStore()
}
