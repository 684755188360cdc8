/*
 * Loads the diet list on a background thread and reports it through LiveData as progress, then
 * success or error. getDietList posts Progress, subscribes to the repository, maps each network
 * entry through ChooseADietMapper and posts the result, while dispose cancels any pending request.
 */
package pl.garrofen.feature.chooseadiet.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.chooseadiet.ChooseADietMapper
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.model.FetchState
import timber.log.Timber

class ChooseADietProvider @Inject constructor(private val choseADietRepository: ChooseADietRepository,
                                              private val chooseAChooseADietMapper: ChooseADietMapper) {

    /**
     * Holds each request started by getDietList; after dispose, new additions are disposed at
     * once, so the provider cannot be reused.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * The same LiveData is returned by every call, so repeated calls post their states to one
     * stream.
     */
    private val fetchStatusLiveData = MutableLiveData<FetchState<List<UiChoseADiet>>>()


    fun getDietList(): LiveData<FetchState<List<UiChoseADiet>>> {

        // postValue lets the io-thread callbacks update it, but quick successive posts may reach
        // observers as only the last value.
        fetchStatusLiveData.postValue(FetchState.Progress())

        compositeDisposable += choseADietRepository.getDiets()
                .map {
                    // Each network entry becomes one UiChoseADiet, keeping the original order.
                    it.content.map {
                        chooseAChooseADietMapper.mapFromNetwork(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onSuccess = {
                            fetchStatusLiveData.postValue(FetchState.Success(it))
                        },
                        onError = {
                            Timber.e("FetchState Error: $it")
                            fetchStatusLiveData.postValue(FetchState.Error(it))
                        }
                )
        return fetchStatusLiveData
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
