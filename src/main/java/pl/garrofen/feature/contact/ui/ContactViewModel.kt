/*
 * Backs the contact screen. It builds its own ContactProvider from the injected repository and
 * mapper, exposes the provider's fetch state and the stored company logo, and logs analytics
 * events for the screen.
 */
package pl.garrofen.feature.contact.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.contact.ContactMapper
import pl.garrofen.feature.contact.repository.ContactRepository
import pl.garrofen.feature.contact.ui.model.UiContact
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class ContactViewModel @Inject constructor(
    contactRepository: ContactRepository,
    mapper: ContactMapper,
    private val appPreferences: AppPreferences,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    private val contactProvider: ContactProvider = ContactProvider(contactRepository, mapper)
    /**
     * This is initialised when the ViewModel is constructed, so the fetch starts on creation and
     * runs once for each ViewModel instance.
     */
    val contactFetchState: LiveData<FetchState<UiContact>> =
        contactProvider.getContactData()

    /**
     * The logo is read from preferences on every access; it is not cached.
     */
    val companyLogo: String
        get() = appPreferences.userPanelStorage.getLogo()

    /**
     * Disposing here cancels the provider's subscription when the ViewModel is destroyed.
     */
    override fun onCleared() {
        contactProvider.dispose()
    }

    public fun logContactEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.CONTACT)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.CONTACT)
    }
}
