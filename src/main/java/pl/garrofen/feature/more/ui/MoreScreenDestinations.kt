/*
 * Destinations a More row opens; each MoreItem carries one.
 */
package pl.garrofen.feature.more.ui

enum class MoreScreenDestinations {
    REMINDERS,
    CONTACT,
    SURVEYS,
    CALORIES_CALCULATOR,
    REGULATIONS,
    PRIVACY_POLICY,
    LICENSE
}
