/*
 * Sends an answered survey form and reports its progress and outcome through one LiveData.
 * sendSurvey maps the form to a network request and passes it to the repository on the io
 * scheduler. It returns the shared state holder, and dispose ends any running requests.
 */
package pl.garrofen.feature.surveys.summary.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.surveys.summary.SurveyRequestMapper
import pl.garrofen.feature.surveys.summary.repository.SurveySummaryRepository
import pl.garrofen.feature.surveys.summary.ui.model.UiAnsweredSurveyForm
import javax.inject.Inject

class SurveySummaryProvider @Inject constructor(
    private val repository: SurveySummaryRepository,
    private val requestMapper: SurveyRequestMapper
) {

    /**
     * Collects every send so dispose can cancel them; once disposed, later sends are cancelled as
     * soon as they are added.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Shared by all calls, so each send reuses and overwrites the same state.
     */
    private val responseFetchState: MutableLiveData<FetchState<Unit>> = MutableLiveData()

    fun sendSurvey(form: UiAnsweredSurveyForm): LiveData<FetchState<Unit>> {

        responseFetchState.postValue(FetchState.Progress())

        // subscribeOn moves the mapping as well as the repository call onto the io scheduler.
        compositeDisposable += Single.just(form)
            .map(requestMapper::mapToNetwork)
            .flatMap { repository.sendAnsweredSurvey(form.surveyId, it) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = responseFetchState::notifyError,
                onSuccess = responseFetchState::notifySuccess
            )

        return responseFetchState
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
