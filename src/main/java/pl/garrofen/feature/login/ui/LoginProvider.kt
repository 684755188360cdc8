/*
 * Runs the login request on an IO thread, saves the returned tokens, expiry time and endpoint to
 * app preferences, and reports progress, error or success through one LiveData shared by every
 * login call. It also fetches the caterings for a login and maps each company to a UI model,
 * delivered on the main thread. Login subscriptions are kept in a CompositeDisposable that dispose
 * clears, while the caterings Single is returned unsubscribed for the caller to own.
 */
package pl.garrofen.feature.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.catalog.repository.CatalogRepository
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.login.repository.StartRepository
import pl.garrofen.feature.login.ui.mapper.UserCateringNetworkCatalogMapper
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.sharedpreferences.AppPreferences
import timber.log.Timber

class LoginProvider @Inject constructor(
    private val loginRepository: StartRepository,
    private val catalogRepository: CatalogRepository,
    private val appPreferences: AppPreferences,
    private val userCateringNetworkCatalogMapper: UserCateringNetworkCatalogMapper
) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * The same instance is returned by every login call, so observers of an earlier call also
     * receive later states.
     */
    private val loginState = MutableLiveData<FetchState<Unit>>()

    fun login(query: LoginData): LiveData<FetchState<Unit>> {
        loginState.postValue(FetchState.Progress())

        compositeDisposable += loginRepository.login(query.login, query.password, query.deviceId, query.endpointUrl)
            .subscribeOn(Schedulers.io())
            .map {
                // Runs before onSuccess, so tokens are already stored when Success is posted; a
                // failed request stores nothing.
                appPreferences.accessToken = it.accessToken
                appPreferences.refreshToken = it.refreshToken
                // Absolute expiry: current epoch milliseconds plus expiresIn unchanged, e.g.
                // 1,000,000 + 3,600 = 1,003,600.
                appPreferences.accessTokenExpirationTime =
                    System.currentTimeMillis() + it.expiresIn
                appPreferences.dynamicEndpointUrl = query.endpointUrl
                it
            }
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    loginState.postValue(FetchState.Error(it))
                },
                onSuccess = {
                    loginState.postValue(FetchState.Success(Unit))
                }
            )

        return loginState
    }

    fun fetchUserCaterings(login: String): Single<List<UiUserCatering>> {
        return catalogRepository.getCateringsListViaLogin(login)
            .map { response -> response.companies.map { userCateringNetworkCatalogMapper.mapFromNetwork(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun dispose() {
        // clear, unlike dispose, keeps the container usable, so login still works afterwards.
        compositeDisposable.clear()
    }
}
