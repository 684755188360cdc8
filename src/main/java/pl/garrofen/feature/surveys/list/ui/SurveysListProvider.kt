/*
 * Fetches the surveys list from the repository on an IO thread, maps each network result into UI
 * items and reports progress, then success or error, through one LiveData owned by the provider.
 * Every call to getSurveysList first posts Progress, then adds a new subscription to a shared
 * CompositeDisposable, and returns the same LiveData instance.
 */
package pl.garrofen.feature.surveys.list.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.surveys.list.SurveysListMapper
import pl.garrofen.feature.surveys.list.repository.SurveysListRepository
import pl.garrofen.feature.surveys.list.ui.model.UiSurveyItem

class SurveysListProvider @Inject constructor(
    private val repository: SurveysListRepository,
    private val mapper: SurveysListMapper
) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * A single holder reused by every fetch, so observers of an earlier call also see the results
     * of later calls.
     */
    private val surveysListFetchState = MutableLiveData<FetchState<List<UiSurveyItem>>>()


    fun getSurveysList(): LiveData<FetchState<List<UiSurveyItem>>> {
        surveysListFetchState.postValue(FetchState.Progress())
        compositeDisposable += repository.getSurveysList()
            .map { mapper.mapFromNetwork(it) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    surveysListFetchState notifyError it
                },
                onSuccess = {
                    surveysListFetchState notifySuccess it
                }
            )


        return surveysListFetchState
    }

    /**
     * Cancels every pending fetch, and RxJava disposes any subscription added later as soon as it
     * is added.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}
