/*
 * In this variant, meal notification toggles and reminders start switched on.
 */
package pl.garrofen.feature.sharedpreferences

class AppPreferencesFeatureMain : AppPreferencesFeature {
    override val reminderDefaultValue: Boolean = true
}
