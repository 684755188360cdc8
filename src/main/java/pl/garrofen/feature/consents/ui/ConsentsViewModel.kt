/*
 * Drives a consent screen. It builds a list of items (an optional logo, the agreements held in
 * company storage and a confirm button) and keeps that list in a StateFlow for the UI to observe.
 * After every checkbox change it works out again whether the confirm button is enabled. Confirming
 * gathers the selection for each agreement type and sends it through ConsentsProvider in
 * viewModelScope, with the button disabled and a progress bar shown while the call runs. On
 * success it updates loyalty points, logs the result, subscribes to messaging topics and emits a
 * navigation event; on error it re-derives the button state and emits a dialog event.
 */
package pl.garrofen.feature.consents.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.string.RString
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.consents.repository.ConsentsRepository
import pl.garrofen.feature.consents.ui.model.ConsentItem
import pl.garrofen.feature.consents.ui.model.ConsentType
import pl.garrofen.feature.consents.ui.model.UiConsents
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * Hilt creates this; the repository is not kept as a field and is only handed to ConsentsProvider.
 */
@HiltViewModel
class ConsentsViewModel @Inject constructor(
    repository: ConsentsRepository,
    private val userPanelStorage: UserPanelStorage,
    private val appPreferences: AppPreferences,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userProfileUpdater: UserProfileUpdater,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * The logo is read once here; the item list stays empty until init fills it.
     */
    private val _uiState = MutableStateFlow(UiState(logo = userPanelStorage.logo))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With CONFLATED, send never suspends and only the newest unread event is kept, so an event
     * not yet collected is replaced by a later one; receiveAsFlow hands each event to a single
     * collector.
     */
    private val _eventChannel = Channel<ConsentsEvent>(Channel.CONFLATED)
    val eventFlow: Flow<ConsentsEvent> = _eventChannel.receiveAsFlow()

    private val consentsProvider = ConsentsProvider(repository)

    /**
     * Init runs after the property initializers above, so _uiState already exists when
     * createUiItems writes to it.
     */
    init {
        createUiItems()
    }

    private fun createUiItems() {
        val uiAgreements: List<ConsentItem.UiAgreement> =
            appPreferences.companyStorage.agreements
        val logo = userPanelStorage.logo

        // Example: with a logo and three agreements the list is Logo, A1, A2, A3, ConfirmButton;
        // without a logo it has four items.
        val uiItems = mutableListOf<ConsentItem>().apply {
            if (logo != null) {
                add(ConsentItem.Logo(logo))
            }
            addAll(uiAgreements)
            // The confirm button always comes last and starts disabled. It is enabled only after
            // checkConfirmButtonEnabled runs, which happens right after the items are created.
            add(ConsentItem.ConfirmButton(RString.res(R.string.globalconfirm), false))
        }.toList()
        _uiState.update { oldState ->
            oldState.copy(uiConsentsItems = uiItems)
        }
        checkConfirmButtonEnabled()
    }

    private fun sendConsents(uiConsents: UiConsents) {
        viewModelScope.launch {
            val uiConsentsItems = uiState.value.uiConsentsItems
            // Disabling the button before the request starts stops a second tap from launching
            // another send while this one is pending.
            val newlistItem = uiConsentsItems.map {
                if (it is ConsentItem.ConfirmButton) {
                    it.copy(isEnabled = false)
                } else {
                    it
                }
            }
            _uiState.update { oldState ->
                oldState.copy(isProgressbarVisible = true, uiConsentsItems = newlistItem)
            }

            // ConsentsProvider returns a result object rather than throwing, and this when covers
            // its two cases.
            when (val result = consentsProvider.sendConsents(uiConsents)) {
                is ConsentsProvider.SendConsentsResult.Error -> {
                    _uiState.update { oldState ->
                        oldState.copy(isProgressbarVisible = false)
                    }
                    // The enabled flag is derived again from the current selections rather than
                    // simply set back to true.
                    checkConfirmButtonEnabled()
                    logAgreementsEvent(FirebaseEventsResult.ERROR)
                    _eventChannel.send(ConsentsEvent.ShowInfoDialog)
                }

                is ConsentsProvider.SendConsentsResult.Success -> {
                    // The loyalty points returned by the send are passed on to the shared user
                    // profile.
                    userProfileUpdater.pointsChanged(result.data.loyaltyPoints)
                    logAgreementsEvent(FirebaseEventsResult.OK)
                    subscribeToCompanyNotificationTopic()
                    subscribeToMarketingTopic()

                    _uiState.update { oldState ->
                        oldState.copy(isProgressbarVisible = false)
                    }
                    // On success the button stays disabled and the progress bar is hidden just
                    // before the screen is asked to navigate away.
                    _eventChannel.send(ConsentsEvent.NavigateToHomeActivity)
                }
            }
        }
    }

    private fun logAgreementsEvent(result: FirebaseEventsResult) {
        // The bundle's result value is the enum name, for example OK or ERROR.
        val bundle = bundleOf("result" to result.name)
        firebaseAnalytics.logEvent(FirebaseEvents.AGREEMENTS.value, bundle)
    }

    /**
     * The item passed in already carries its new isSelected value, which is copied onto the
     * matching item rather than toggled here.
     */
    fun onAgreementCheckboxClicked(uiAgreement: ConsentItem.UiAgreement) {
        val uiConsentsItems = uiState.value.uiConsentsItems
        val newlistItem = uiConsentsItems.map {
            // An item matches only when both id and name are equal; if nothing matches, the list
            // is left unchanged.
            if (it is ConsentItem.UiAgreement &&
                it.id == uiAgreement.id &&
                it.name == uiAgreement.name
            ) {
                it.copy(isSelected = uiAgreement.isSelected)
            } else {
                it
            }
        }
        // Data class equality skips a state emission when nothing matched or the value was already
        // the same.
        if (uiConsentsItems != newlistItem) {
            _uiState.update { oldState ->
                oldState.copy(uiConsentsItems = newlistItem)
            }
        }
        // This runs even when the list did not change, which keeps the button state in line with
        // the selections.
        checkConfirmButtonEnabled()
    }

    private fun checkConfirmButtonEnabled() {
        val uiConsentsItems = uiState.value.uiConsentsItems
        val uiAgreements = uiConsentsItems
            .filterIsInstance<ConsentItem.UiAgreement>()
        // The button is enabled only when every required agreement is selected. Example: with two
        // required agreements and one of them ticked, the result is false. With no required
        // agreements, all on an empty list gives true.
        val isConfirmButtonClickable = uiAgreements.filter { it.required }
            .all { it.isSelected }
        val newlistItem = uiConsentsItems.map {
            if (it is ConsentItem.ConfirmButton) {
                it.copy(isEnabled = isConfirmButtonClickable)
            } else {
                it
            }
        }
        // The state is written only when the button's enabled flag actually changes.
        if (uiConsentsItems != newlistItem) {
            _uiState.update { oldState ->
                oldState.copy(uiConsentsItems = newlistItem)
            }
        }
    }

    /**
     * Each flag comes from the first agreement of that type; a type absent from the list is sent
     * as false.
     */
    fun confirmClicked() {
        val uiConsents = uiState.value.uiConsentsItems
            .filterIsInstance<ConsentItem.UiAgreement>()
        val contactAgreement = uiConsents.firstOrNull {
            it.agreementType == ConsentType.CONTACT_AGREEMENT
        }?.isSelected ?: false
        val marketingAgreement = uiConsents.firstOrNull {
            it.agreementType == ConsentType.MARKETING_AGREEMENT
        }?.isSelected ?: false
        val privacyPolicyAgreement = uiConsents.firstOrNull {
            it.agreementType == ConsentType.PRIVACY_POLICY_AGREEMENT
        }?.isSelected ?: false
        val termsOfServiceAgreement = uiConsents.firstOrNull {
            it.agreementType == ConsentType.TERMS_OF_SERVICE_AGREEMENT
        }?.isSelected ?: false
        val additionalAgreementOne = uiConsents.firstOrNull {
            it.agreementType == ConsentType.ADDITIONAL_AGREEMENT_ONE
        }?.isSelected ?: false
        val additionalAgreementTwo = uiConsents.firstOrNull {
            it.agreementType == ConsentType.ADDITIONAL_AGREEMENT_TWO
        }?.isSelected ?: false
        val additionalAgreementThree = uiConsents.firstOrNull {
            it.agreementType == ConsentType.ADDITIONAL_AGREEMENT_THREE
        }?.isSelected ?: false
        val additionalAgreementFour = uiConsents.firstOrNull {
            it.agreementType == ConsentType.ADDITIONAL_AGREEMENT_FOUR
        }?.isSelected ?: false
        sendConsents(
            UiConsents(
                contactAgreement = contactAgreement,
                marketingAgreement = marketingAgreement,
                privacyPolicyAgreement = privacyPolicyAgreement,
                termsOfServiceAgreement = termsOfServiceAgreement,
                additionalAgreement1 = additionalAgreementOne,
                additionalAgreement2 = additionalAgreementTwo,
                additionalAgreement3 = additionalAgreementThree,
                additionalAgreement4 = additionalAgreementFour,
            ),
        )
    }

    /**
     * The topic name is the code stored in userPanelStorage within appPreferences.
     */
    private fun subscribeToCompanyNotificationTopic() {
        FirebaseMessaging.getInstance()
            .subscribeToTopic(appPreferences.userPanelStorage.code)
    }

    private fun subscribeToMarketingTopic() {
        // The marketing choice is read again from the state at the moment of success.
        val isMarketingAgreed = uiState.value.uiConsentsItems
            .filterIsInstance<ConsentItem.UiAgreement>()
            .firstOrNull { it.agreementType == ConsentType.MARKETING_AGREEMENT }
            ?.isSelected ?: false
        // Unsubscribing when consent is not given removes any earlier marketing subscription.
        if (isMarketingAgreed) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic("marketing")
        } else {
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic("marketing")
        }
    }

    /**
     * Public and called from the UI; logs both a page view and a view-content event for the
     * agreements page.
     */
    fun logAgreementsEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.AGREEMENTS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.AGREEMENTS)
    }

    /**
     * logo has no default, so every UiState must be built with it; the other fields start with
     * defaults.
     */
    data class UiState(
        val isProgressbarVisible: Boolean = false,
        val isConfirmButtonClickable: Boolean = false,
        val logo: String?,
        val uiConsentsItems: List<ConsentItem> = emptyList(),
    )

    /**
     * One-shot UI actions sent through the conflated channel.
     */
    sealed class ConsentsEvent {
        object NavigateToHomeActivity : ConsentsEvent()
        object ShowInfoDialog : ConsentsEvent()
    }
}
