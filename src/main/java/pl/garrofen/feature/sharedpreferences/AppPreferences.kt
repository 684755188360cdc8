/*
 * Declares the app's persistent settings as mutable properties, covering auth tokens, the device
 * id, meal reminders, stored user, company and address data, and meals screen choices;
 * implementations decide where the values are kept.
 */
package pl.garrofen.feature.sharedpreferences

import org.threeten.bp.LocalTime
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.UserAddress
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.feature.reminders.model.EatMealsReminders
import pl.garrofen.feature.userdata.ui.model.UiUserProfile

interface AppPreferences {
    var deviceId: String?
    var accessToken: String?
    var refreshToken: String?
    var accessTokenExpirationTime: Long?
    var eatMealsNotifications: Boolean
    var rateMealsNotifications: Boolean
    var eatMealsReminders: EatMealsReminders
    var rateMealsTime: LocalTime
    var userPanelStorage: UserPanelStorage
    var companyStorage: CompanyStorage
    var userProfile: UiUserProfile
    var bgPermissionDialogShowed: Boolean
    var dynamicEndpointUrl: String?
    var userAddress: UserAddress
    var mealsViewLayout: String?
    var mealsExpandAll: Boolean

    /**
     * True whenever an access token is stored, even if accessTokenExpirationTime has passed,
     * because the expiry is not read here.
     */
    fun hasSession(): Boolean = accessToken != null
}
