/*
 * Tells Hilt which class to supply for the surveys list repository interface. The binding lives in
 * the app-wide singleton component and carries no scope of its own.
 */
package pl.garrofen.feature.surveys.list.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.garrofen.feature.surveys.list.repository.SurveysListRepository
import pl.garrofen.feature.surveys.list.repository.SurveysListRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class SurveysListModule {
    @Binds
    abstract fun bindSurveysListRepository(surveysListRepositoryImpl: SurveysListRepositoryImpl): SurveysListRepository
}
