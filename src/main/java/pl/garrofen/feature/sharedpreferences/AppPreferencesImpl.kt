/*
 * Keeps each AppPreferences setting in one SharedPreferences instance through property delegates
 * from stringPref, longPref, booleanPref and objectPref. Each delegate is bound to a string key
 * constant declared at the bottom of the file. Object-valued settings also receive the injected
 * Gson and a default instance. The injected AppPreferencesFeature decides whether the meal
 * notification toggles and the first five reminders start enabled.
 */
package pl.garrofen.feature.sharedpreferences

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import org.threeten.bp.LocalTime
import pl.garrofen.base.preferences.SharedPreferencesHolder
import pl.garrofen.base.preferences.booleanPref
import pl.garrofen.base.preferences.longPref
import pl.garrofen.base.preferences.objectPref
import pl.garrofen.base.preferences.stringPref
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.UserAddress
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.feature.reminders.model.EatMealReminder
import pl.garrofen.feature.reminders.model.EatMealsReminders
import pl.garrofen.feature.userdata.ui.model.UiUserProfile

/**
 * prefs fulfils SharedPreferencesHolder, which this class implements alongside AppPreferences.
 * appPreferencesFeature is read once during construction and is not kept.
 */
class AppPreferencesImpl @Inject constructor(
    override val prefs: SharedPreferences,
    val gson: Gson,
    appPreferencesFeature: AppPreferencesFeature,
) : AppPreferences, SharedPreferencesHolder {
    /**
     * The nullable string and long settings get no default argument, unlike the boolean and object
     * settings below.
     */
    override var deviceId: String? by stringPref(DEVICE_ID)
    override var accessToken: String? by stringPref(ACCESS_TOKEN)
    override var refreshToken: String? by stringPref(REFRESH_TOKEN)
    override var accessTokenExpirationTime: Long? by longPref(ACCESS_TOKEN_EXPIRATION_TIME)

    /**
     * This must stay above the delegates that use it. Initializers run in declaration order, so
     * reading it earlier would pass false instead of the feature's value.
     */
    private val defaultReminderChecked = appPreferencesFeature.reminderDefaultValue
    override var eatMealsNotifications: Boolean by booleanPref(
        EAT_MEALS_NOTIFICATIONS,
        defaultReminderChecked
    )
    override var rateMealsNotifications: Boolean by booleanPref(
        RATE_MEALS_NOTIFICATIONS,
        defaultReminderChecked
    )
    /**
     * Six default slots at 7:00, 10:00, 13:00, 16:00, 19:00 and 22:00. The first five take
     * defaultReminderChecked, which is true with AppPreferencesFeatureMain. The 22:00 slot is
     * always off by default.
     */
    override var eatMealsReminders: EatMealsReminders by objectPref(
        EAT_MEALS_REMINDERS, gson, EatMealsReminders(
            listOf(
                EatMealReminder(defaultReminderChecked, LocalTime.of(7, 0)),
                EatMealReminder(defaultReminderChecked, LocalTime.of(10, 0)),
                EatMealReminder(defaultReminderChecked, LocalTime.of(13, 0)),
                EatMealReminder(defaultReminderChecked, LocalTime.of(16, 0)),
                EatMealReminder(defaultReminderChecked, LocalTime.of(19, 0)),
                EatMealReminder(false, LocalTime.of(22, 0))
            )
        )
    )
    /**
     * The rating time defaults to 20:00, and its on/off switch is rateMealsNotifications.
     */
    override var rateMealsTime: LocalTime by objectPref(
        RATE_MEALS_TIME,
        gson,
        LocalTime.of(20, 0)
    )

    override var userPanelStorage: UserPanelStorage by objectPref(
        USER_PANEL_STORAGE,
        gson,
        UserPanelStorage()
    )

    override var companyStorage: CompanyStorage by objectPref(COMPANY_STORAGE, gson, CompanyStorage())

    override var userProfile: UiUserProfile by objectPref(
        USER_PROFILE_STORAGE,
        gson,
        UiUserProfile.empty()
    )

    /**
     * Starts as false regardless of the reminder default.
     */
    override var bgPermissionDialogShowed: Boolean by booleanPref(
        BG_PERM_DIALOG_SHOWED,
        false
    )

    override var dynamicEndpointUrl: String? by stringPref(DYNAMIC_ENDPOINT_URL)

    override var userAddress: UserAddress by objectPref(
        USER_ADDRESS_DATA, gson, UserAddress()
    )

    override var mealsViewLayout: String? by stringPref(MEALS_VIEW_LAYOUT)

    override var mealsExpandAll: Boolean by booleanPref(MEALS_EXPAND_ALL, false)

}

/**
 * Keys under which the values are stored. Renaming one leaves previously saved data under the old
 * key, where it can no longer be reached.
 */
private const val ACCESS_TOKEN = "ACCESS_TOKEN"
private const val REFRESH_TOKEN = "REFRESH_TOKEN"
private const val ACCESS_TOKEN_EXPIRATION_TIME = "ACCESS_TOKEN_EXPIRATION_TIME"
private const val DEVICE_ID = "DEVICE_ID"
private const val EAT_MEALS_NOTIFICATIONS = "EAT_MEALS_NOTIFICATIONS"
private const val RATE_MEALS_NOTIFICATIONS = "RATE_MEALS_NOTIFICATIONS"
private const val EAT_MEALS_REMINDERS = "EAT_MEALS_REMINDERS"
private const val RATE_MEALS_TIME = "RATE_MEALS_TIME"
private const val USER_PANEL_STORAGE = "USER_PANEL_STORAGE"
private const val COMPANY_STORAGE = "COMPANY_STORAGE"
private const val MAIN_COLOR = "MAIN_COLOR"
private const val FOREGROUND_COLOR = "FOREGROUND_COLOR"
private const val USER_PROFILE_STORAGE = "USER_PROFILE_STORAGE"
private const val BG_PERM_DIALOG_SHOWED = "BG_PERM_DIALOG_SHOWED"
private const val DYNAMIC_ENDPOINT_URL = "DYNAMIC_ENDPOINT_URL"
private const val USER_ADDRESS_DATA = "USER_ADDRESS_DATA"
private const val MEALS_VIEW_LAYOUT = "MEALS_VIEW_LAYOUT"
private const val MEALS_EXPAND_ALL = "MEALS_EXPAND_ALL"
