/*
 * Hilt module, installed in the application-wide SingletonComponent, that supplies
 * MyDietRepositoryImpl wherever MyDietRepository is injected.
 */
package pl.garrofen.feature.mydiet.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.garrofen.feature.mydiet.repository.MyDietRepository
import pl.garrofen.feature.mydiet.repository.MyDietRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class MyDietModule {

    @Binds
    abstract fun bindMyDietRepository(
        myDietRepositoryImpl: MyDietRepositoryImpl
    ): MyDietRepository
}
