package pl.garrofen.feature.surveys.questions.ui

import dagger.Module
import dagger.Provides
import pl.garrofen.feature.surveys.questions.SurveyQuestionsMapper
import pl.garrofen.feature.surveys.questions.repository.SurveyRepository
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

@Module
class SurveyQuestionsViewModelModule {

  /**
   * Builds a new view model for each injection, each with its own provider and answer list,
   * because no scope is declared.
   */
  @Provides
  fun providesSurveyQuestionsViewModel(
    repository: SurveyRepository,
    mapper: SurveyQuestionsMapper,
    googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
  ): SurveyQuestionsViewModel {
    return SurveyQuestionsViewModel(repository, mapper, googleAnalyticsEventsHelper)
  }

}
