package pl.garrofen.feature.surveys.questions.ui

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped
import pl.garrofen.feature.surveys.questions.SurveyQuestionsMapper
import pl.garrofen.feature.surveys.questions.repository.SurveyRepository
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

@Module
class SurveyQuestionsViewModelModule {

  /**
   * One instance per activity, so the list, question and summary screens share the survey and answers.
   */
  @Provides
  @ActivityRetainedScoped
  fun providesSurveyQuestionsViewModel(
    repository: SurveyRepository,
    mapper: SurveyQuestionsMapper,
    googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
  ): SurveyQuestionsViewModel {
    return SurveyQuestionsViewModel(repository, mapper, googleAnalyticsEventsHelper)
  }

}
