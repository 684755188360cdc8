/*
 * Tells Dagger to supply SurveySummaryRepositoryImpl wherever SurveySummaryRepository is injected.
 */
package pl.garrofen.feature.surveys.summary.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.surveys.summary.repository.SurveySummaryRepository
import pl.garrofen.feature.surveys.summary.repository.SurveySummaryRepositoryImpl

@Module
abstract class SurveySummaryModule {

    /**
     * Dagger generates this binding from the parameter and return types.
     */
    @Binds
    abstract fun bindSurveySummaryRepository(surveySummaryRepositoryImpl: SurveySummaryRepositoryImpl): SurveySummaryRepository
}
