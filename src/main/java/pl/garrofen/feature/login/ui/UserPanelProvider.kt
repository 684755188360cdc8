/*
 * Loads the user's panel and profile from their repositories, stores them locally and reports
 * progress through LiveData. Each fetch method builds one RxJava Single on the io scheduler. The
 * panel request runs first, and the profile request is zipped onto its response. In one path a
 * device-data upload is also zipped on. Both results are mapped to UI models, and every save runs
 * in doOnSuccess before Success is posted, so an observer that sees Success can rely on
 * preferences and storage already being updated. Subscriptions from both paths share one
 * CompositeDisposable, which dispose() clears.
 */
package pl.garrofen.feature.login.ui

import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.userpanel.UserPanelUpdater
import pl.garrofen.feature.common.userpanel.model.NetworkUserPanelResponse
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.common.userprofile.network.model.UserProfileResponse
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest
import pl.garrofen.feature.pushnotifications.ui.NotificationProvider
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper
import pl.garrofen.feature.userdata.ui.model.UiUserProfile
import timber.log.Timber

class UserPanelProvider @Inject constructor(
    private val userPanelRepository: UserPanelRepository,
    private val userDataRepository: UserDataRepository,
    private val userPanelStorage: UserPanelStorage,
    private val appPreferences: AppPreferences,
    private val userProfileUpdater: UserProfileUpdater,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val styleProvider: StyleProvider,
    private val application: Application,
    internal val userPanelMapper: UserPanelMapper,
    internal val userProfileMapper: UserProfileResponseMapper,
    private val notificationProvider: NotificationProvider
) {

    /**
     * Holds the subscriptions of both fetch methods. Once disposed, it disposes anything added to
     * it at once, so a fetch started after dispose() posts Progress and never settles.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each method reuses its own LiveData, so every call returns the same instance and new states
     * reach existing observers. postValue is needed because results arrive on an io thread. States
     * posted in quick succession may be merged into the last one.
     */
    private val userPanelFetchState = MutableLiveData<FetchState<UiUserPanel>>()
    private val userPanelNoDeviceDataFetchState = MutableLiveData<FetchState<UiUserPanel>>()

    /**
     * Built inside the flatMap, after the panel response arrives but before this call saves it, so
     * userId is taken from that response rather than from storage.
     */
    private fun getDeviceData(userId: Long): NotificationsDeviceDataRequest = NotificationsDeviceDataRequest(
        userId = userId,
        operatingSystem = Build.VERSION.RELEASE,
        versionApp = "3.1.3",
        deviceName = Build.MODEL,
        deviceId = getDeviceId(),
        lang = Locale.getDefault().language,
        isActive = true
    )

    private fun getDeviceId(): String? = appPreferences.deviceId

    fun getUserPanel(): LiveData<FetchState<UiUserPanel>> {
        userPanelFetchState.postValue(FetchState.Progress())
        val single = userPanelRepository.getUserPanel()
            .flatMap {
                // zipWith waits for both sources and keeps only the panel. If the device upload
                // fails, the whole Single fails and nothing is saved.
                Single.just(it)
                    .zipWith(notificationProvider.sendDeviceDataWithUserPanelRequest(getDeviceData(it.userId)))
                    { panelResponse, _ -> panelResponse }
            }.flatMap {
                // Pairs the panel with the profile. The profile's logo is replaced by the
                // panel logo's landscape image.
                Single.just(it).zipWith(
                    userDataRepository.getUserProfile()
                ) { panelResponse: NetworkUserPanelResponse, profileResponse: UserProfileResponse ->
                    userPanelMapper.mapFromNetwork(panelResponse) to
                            userProfileMapper.mapFromNetwork(profileResponse)
                                .copy(logo = panelResponse.logo.landscapeImage)
                }
            }.doOnSuccess { (userPanel, userProfile) ->
                firebaseCrashlytics.setUserId(userPanel.login)
                // Runs on the io thread before onSuccess, so storage is written before Success is
                // posted. An exception thrown here turns the result into an Error.
                saveUserPanelData(userPanel)
                saveCompaniesData(userPanel.company)
                saveUserProfileData(userProfile)
            }.map { it.first }
            .subscribeOn(Schedulers.io())

        // Error and success go to the same LiveData that received Progress.
        compositeDisposable += single.subscribeBy(
            onError = {
                Timber.e("FetchState Error: $it")
                userPanelFetchState.postValue(FetchState.Error(it))
            },
            onSuccess = { data ->
                userPanelFetchState.postValue(FetchState.Success(data))
            }
        )
        // Returns before the request finishes, and the result arrives later through this LiveData.
        return userPanelFetchState
    }

    /**
     * Same chain as getUserPanel without the device-data upload, so it does not read deviceId and
     * cannot fail on that call. It reports through its own LiveData, so observers of one path
     * never see the other's states.
     */
    fun getUserPanelWithoutSendingDeviceData(): LiveData<FetchState<UiUserPanel>> {
        userPanelNoDeviceDataFetchState.postValue(FetchState.Progress())
        val single = userPanelRepository.getUserPanel()
            .flatMap {
                Single.just(it)
                    .zipWith(
                        userDataRepository.getUserProfile()
                    ) { panelResponse: NetworkUserPanelResponse, profileResponse: UserProfileResponse ->
                        userPanelMapper.mapFromNetwork(panelResponse) to
                                userProfileMapper.mapFromNetwork(profileResponse)
                                    .copy(logo = panelResponse.logo.landscapeImage)
                    }
            }.doOnSuccess { (userPanel, userProfile) ->
                firebaseCrashlytics.setUserId(userPanel.login)
                saveUserPanelData(userPanel)
                saveCompaniesData(userPanel.company)
                saveUserProfileData(userProfile)
            }.map { it.first }
            .subscribeOn(Schedulers.io())

        compositeDisposable += single.subscribeBy(
            onError = {
                Timber.e("FetchState Error: $it")
                userPanelNoDeviceDataFetchState.postValue(FetchState.Error(it))
            },
            onSuccess = { data ->
                userPanelNoDeviceDataFetchState.postValue(FetchState.Success(data))
            }
        )
        return userPanelNoDeviceDataFetchState
    }

    private fun saveCompaniesData(companyStorage: CompanyStorage) {
        // Overwrites whatever company data was stored before.
        appPreferences.companyStorage = companyStorage
    }

    private fun saveUserProfileData(userProfile: UiUserProfile) {
        userProfileUpdater.update(userProfile)
    }

    private fun saveUserPanelData(userPanel: UiUserPanel) {
        UserPanelUpdater.saveUserPanelData(
            userPanel,
            application,
            appPreferences,
            userPanelStorage,
            styleProvider
        )
    }

    /**
     * Cancels in-flight fetches of both methods. LiveData already returned keeps its last posted
     * state.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
