/*
 * Fetches one news item by id on the io scheduler and reports its state through one LiveData of
 * FetchState. getNewsDetails posts Progress, then subscribes to the repository result mapped to
 * UiNewsDetails and posts Success or Error. postValue is used because those callbacks run off the
 * main thread. Every call returns the same LiveData, and each subscription is kept in one
 * CompositeDisposable until dispose.
 */
package pl.garrofen.feature.newsdetails.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.newsdetails.NewsDetailsMapper
import pl.garrofen.feature.newsdetails.repository.NewsDetailsRepository
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails
import timber.log.Timber
import javax.inject.Inject

class NewsDetailsProvider @Inject constructor(private val newsDetailsRepository: NewsDetailsRepository,
                                              private val mapper: NewsDetailsMapper) {

    private val compositeDisposable = CompositeDisposable()
    private val newsDetailsFetchState = MutableLiveData<FetchState<UiNewsDetails>>()

    fun getNewsDetails(newsId: Long): LiveData<FetchState<UiNewsDetails>> {
        newsDetailsFetchState.postValue(FetchState.Progress())

        val apiFetchObservable = newsDetailsRepository.getNewsDetails(newsId)
                .map { mapper.mapFromNetwork(it) }
                .subscribeOn(Schedulers.io())

        compositeDisposable += apiFetchObservable
                .subscribeBy(
                        onError = {
                            Timber.e("FetchState Error: $it")
                            newsDetailsFetchState.postValue(FetchState.Error(it))
                        },
                        onSuccess = {
                            newsDetailsFetchState.postValue(FetchState.Success(it))
                        }
                )

        return newsDetailsFetchState
    }

    /**
     * Once disposed, the composite also disposes anything added later, so a fetch started after
     * this posts Progress but never a result.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
