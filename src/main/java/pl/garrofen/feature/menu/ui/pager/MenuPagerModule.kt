/*
 * Uses Hilt to provide one shared MenuPagerStore per activity-retained component, so every
 * injection within that scope receives the same instance.
 */
package pl.garrofen.feature.menu.ui.pager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
class MenuPagerModule {
    @Provides
    @ActivityRetainedScoped
    fun menuPagerStore() = MenuPagerStore()
}
