/*
 * Fetches the user panel and the delivery addresses from UserPanelRepository, maps the network
 * responses to UI models and publishes each outcome as a FetchState in its own LiveData. Each get
 * call posts Progress, then Success or Error, and returns the same LiveData object, so observers
 * can keep one reference across repeated fetches. Every Rx subscription goes into one
 * CompositeDisposable that dispose() ends, which makes it the last call on an instance. The two
 * save methods only hand the models to UserPanelUpdater for persistence.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.userpanel.UserPanelUpdater
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository
import pl.garrofen.feature.mydiet.ui.home.mapper.DeliveryAddressResponseUserPanelMapper
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.sharedpreferences.AppPreferences
import timber.log.Timber

class UserPanelProvider @Inject constructor(
    private val repository: UserPanelRepository,
    private val userPanelStorage: UserPanelStorage,
    private val appPreferences: AppPreferences,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val styleProvider: StyleProvider,
    private val application: Application,
    private val mapper: UserPanelMapper,
    private val deliveryAddressMapper: DeliveryAddressResponseUserPanelMapper,
) {
    private val compositeDisposable = CompositeDisposable()
    private val userPanelFetchState = MutableLiveData<FetchState<UiUserPanel>>()
    private val deliveryAddressesFetchState =
        MutableLiveData<FetchState<List<UiDeliveryAddressData>>>()

    fun getUserPanel(): LiveData<FetchState<UiUserPanel>> {
        // postValue hands the value to the main thread later; if the result is posted before that
        // happens, only the result is delivered and Progress is never seen.
        userPanelFetchState.postValue(FetchState.Progress())
        compositeDisposable += repository
            .getUserPanel()
            .map {
                mapper.mapFromNetwork(it)
            }
            .map {
                // Runs only when mapping succeeded, tagging Crashlytics reports with the login
                // before Success is posted.
                firebaseCrashlytics.setUserId(it.login)
                return@map it
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    userPanelFetchState.postValue(FetchState.Error(it))
                }, onSuccess = {
                    userPanelFetchState.postValue(FetchState.Success(it))
                }
            )
        // Each call starts a new request and adds another subscription while returning this same
        // LiveData.
        return userPanelFetchState
    }

    fun getDeliveryAddresses(): LiveData<FetchState<List<UiDeliveryAddressData>>> {
        deliveryAddressesFetchState.postValue(FetchState.Progress())

        // No subscribeOn here, so the request runs on whatever thread the repository's source
        // uses; postValue delivers to observers on the main thread either way.
        compositeDisposable += repository
            .getDeliveryAddresses()
            .map {
                // An empty address list yields Success with an empty list, not an error.
                it.addresses.map { address -> deliveryAddressMapper.mapFromNetwork(address) }
            }
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    deliveryAddressesFetchState.postValue(FetchState.Error(it))
                }, onSuccess = {
                    deliveryAddressesFetchState.postValue((FetchState.Success(it)))
                }
            )
        return deliveryAddressesFetchState
    }

    fun saveDeliveryAddressData(userAddress: List<UiDeliveryAddressData>) {
        UserPanelUpdater.saveUserAddressDataToAppPreferences(
            userAddress,
            appPreferences,
        )
    }

    fun saveUserPanelData(userPanel: UiUserPanel) {
        UserPanelUpdater.saveUserPanelData(
            userPanel = userPanel,
            context = application,
            appPreferences = appPreferences,
            storage = userPanelStorage,
            style = styleProvider
        )
    }

    /**
     * After this, subscriptions added by later get calls are disposed at once, leaving their
     * LiveData at Progress.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
