/*
 * Supplies values that AppPreferencesImpl reads when it creates its default settings.
 */
package pl.garrofen.feature.sharedpreferences

interface AppPreferencesFeature {
    val reminderDefaultValue: Boolean
}
