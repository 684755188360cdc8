/*
 * Dagger module that binds SurveyRepositoryImpl as the implementation injected for
 * SurveyRepository.
 */
package pl.garrofen.feature.surveys.questions.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.surveys.questions.repository.SurveyRepository
import pl.garrofen.feature.surveys.questions.repository.SurveyRepositoryImpl

@Module
abstract class SurveyQuestionsModule {
    @Binds
    abstract fun bindSurveyQuestionsRepository(surveyQuestionsRepositoryImpl: SurveyRepositoryImpl): SurveyRepository
}
