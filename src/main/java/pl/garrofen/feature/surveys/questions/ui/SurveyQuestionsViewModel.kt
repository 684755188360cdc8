/*
 * Keeps the state that survey screens share: the chosen survey id, the fetch state of its
 * questions and the answers collected so far. Setting the id makes switchMap call the provider,
 * and the provider's LiveData then feeds questionsFetchState. Answers pile up in a list and are
 * read back with one per question id, ordered by id.
 */
package pl.garrofen.feature.surveys.questions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.surveys.questions.SurveyQuestionsMapper
import pl.garrofen.feature.surveys.questions.repository.SurveyRepository
import pl.garrofen.feature.surveys.questions.ui.model.UiAnsweredQuestion
import pl.garrofen.feature.surveys.questions.ui.model.UiSurvey
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class SurveyQuestionsViewModel(
  repository: SurveyRepository,
  mapper: SurveyQuestionsMapper,
  private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) {

  private val questionsProvider = SurveyQuestionsProvider(repository, mapper)
  private val answeredQuestions = ArrayList<UiAnsweredQuestion>()

  private val surveyId = MutableLiveData<Int>()
  val questionsFetchState: LiveData<FetchState<UiSurvey>> = surveyId.switchMap {
    questionsProvider.getQuestion(it)
  }


  /** Sets and gets question data */

  fun setSurveyId(id: Int) {
    surveyId.value = id
  }

  /**
   * Throws a NullPointerException if setSurveyId has not been called yet.
   */
  fun getSurveyId(): Int = surveyId.value!!


  /** Adds and gets answered question data */

  fun addAnsweredQuestion(question: UiAnsweredQuestion) {
    answeredQuestions.add(question)
  }

  /**
   * distinctBy keeps the first answer added for each questionId, so answers added for ids 3, 1, 3
   * come back as ids 1 and 3, with the earlier answer to 3.
   */
  fun getAnsweredQuestions(): List<UiAnsweredQuestion> = answeredQuestions
      .distinctBy { it.questionId }
      .sortedBy { it.questionId }

  fun clear() {
    (questionsFetchState as MutableLiveData<FetchState<UiSurvey>>).postValue(FetchState.Progress())
    answeredQuestions.clear()
  }


  /** Logs */

  fun logSurveyDetailsEvents() {
    googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.SURVEY_DETAILS)
    googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.SURVEY_DETAILS)
  }

}
