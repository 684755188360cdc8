/*
 * Builds the More tab's row list in a fixed order: reminders, contact, surveys, calories
 * calculator, regulations, privacy policy, license. Each optional row becomes null through takeIf
 * when its flag is false, and listOfNotNull drops it, so the list holds four to seven rows.
 */
package pl.garrofen.feature.more.ui

import pl.garrofen.R

/**
 * The rows of the More tab; contact, surveys and the calories calculator follow the company's
 * settings.
 */
object MoreItemsSource {

    /**
     * Argument order differs from row order: isPollsAvailable controls the surveys row, which
     * comes third. With all flags false the list is reminders, regulations, privacy policy,
     * license.
     */
    fun getMoreItems(
        isPollsAvailable: Boolean,
        isContactAvailable: Boolean,
        isCaloriesCalculatorAvailable: Boolean
    ): List<MoreItem> = listOfNotNull(
        MoreItem(R.string.notificationreminders, MoreScreenDestinations.REMINDERS, R.drawable.ic_bell),
        MoreItem(R.string.navigationcontact, MoreScreenDestinations.CONTACT, R.drawable.ic_contact_support)
            .takeIf { isContactAvailable },
        MoreItem(R.string.surveysurveys, MoreScreenDestinations.SURVEYS, R.drawable.ic_surveys)
            .takeIf { isPollsAvailable },
        MoreItem(
            R.string.calculatorcaloriesDemandCalculator,
            MoreScreenDestinations.CALORIES_CALCULATOR,
            R.drawable.ic_calories_calculator
        ).takeIf { isCaloriesCalculatorAvailable },
        MoreItem(R.string.agreementstatute, MoreScreenDestinations.REGULATIONS, R.drawable.ic_regulations_more_screen),
        MoreItem(R.string.globalprivacyPolicy, MoreScreenDestinations.PRIVACY_POLICY, R.drawable.ic_privacy_policy),
        MoreItem(R.string.globalmoreLicense, MoreScreenDestinations.LICENSE, R.drawable.ic_license)
    )
}
