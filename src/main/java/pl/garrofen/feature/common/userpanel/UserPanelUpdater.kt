/*
 * Writes a fetched user panel and the user's first address into AppPreferences and StyleProvider.
 * saveUserPanelData fills the given UserPanelStorage in place, stores it and the company, then
 * sets the main and foreground colours, falling back to app colour resources when the company has
 * none. saveUserAddressDataToAppPreferences keeps only the first address.
 */
package pl.garrofen.feature.common.userpanel

import android.content.Context
import androidx.core.content.ContextCompat
import pl.garrofen.R
import pl.garrofen.base.ui.data.UserAddress
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.sharedpreferences.AppPreferences

/** Saves a freshly fetched user panel: the user's data, the company settings and its colours. */
object UserPanelUpdater {

    fun saveUserPanelData(
        userPanel: UiUserPanel,
        context: Context,
        appPreferences: AppPreferences,
        storage: UserPanelStorage,
        style: StyleProvider,
    ) {
        // The caller's storage object is changed in place before it is handed to appPreferences,
        // so the assignment below sees all eight new values.
        storage.apply {
            dietVariants = userPanel.dietVariants
            userId = userPanel.userId
            login = userPanel.login
            firstName = userPanel.firstName
            lastName = userPanel.lastName
            logo = userPanel.logo
            code = userPanel.code
            city = userPanel.city
        }
        appPreferences.userPanelStorage = storage
        appPreferences.companyStorage = userPanel.company
        // A null company backgroundColor falls back to the appMainColor resource; below, a null
        // fontColor falls back to buttonTextColor.
        style.mainColor = userPanel.company.backgroundColor ?: ContextCompat.getColor(context, R.color.appMainColor)
        style.foregroundColor = userPanel.company.fontColor ?: ContextCompat.getColor(context, R.color.buttonTextColor)
    }

    /** Keeps the first of the user's addresses as their address. */
    fun saveUserAddressDataToAppPreferences(userAddress: List<UiDeliveryAddressData>, appPreferences: AppPreferences) {
        // An empty list stores UserAddress() with its default values, replacing any address saved
        // earlier.
        appPreferences.userAddress = userAddress.firstOrNull()?.run {
            UserAddress(street, buildingNumber, apartmentNumber, postcode, city, country)
        } ?: UserAddress()
    }
}
