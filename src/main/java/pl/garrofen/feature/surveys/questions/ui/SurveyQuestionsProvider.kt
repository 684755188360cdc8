/*
 * Loads a survey by id from the repository, maps it to the UI model and reports Progress, then
 * success or error, through one LiveData held by the instance. Every getQuestion call returns that
 * same LiveData, so repeated calls reach the same observers. Each fetch is tracked in the
 * composite, so dispose cancels any that are still running.
 */
package pl.garrofen.feature.surveys.questions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.surveys.questions.SurveyQuestionsMapper
import pl.garrofen.feature.surveys.questions.repository.SurveyRepository
import pl.garrofen.feature.surveys.questions.ui.model.UiSurvey
import javax.inject.Inject

class SurveyQuestionsProvider @Inject constructor(
  private val repository: SurveyRepository,
  private val mapper: SurveyQuestionsMapper
) {

  private val compositeDisposable = CompositeDisposable()
  private val surveyFetchState = MutableLiveData<FetchState<UiSurvey>>()


  fun getQuestion(surveyId: Int): LiveData<FetchState<UiSurvey>> {
    surveyFetchState.postValue(FetchState.Progress())

    // subscribeOn moves the subscription to the io scheduler, and no observeOn follows it.
    compositeDisposable += repository.getSurvey(surveyId)
        .map { mapper.mapFromNetwork(it) }
        .subscribeOn(Schedulers.io())
        .subscribeBy(
            onError = surveyFetchState::notifyError,
            onSuccess = { surveyFetchState.notifySuccess(it) }
        )

    return surveyFetchState
  }

  fun dispose() {
    compositeDisposable.dispose()
  }

}
