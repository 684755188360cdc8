/*
 * Turns a network loyalty activity into its display form, renaming the id and confirmed fields.
 */
package pl.garrofen.feature.loyaltyprogram.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.loyaltyprogram.network.model.NetworkLoyaltyActivity
import pl.garrofen.feature.loyaltyprogram.network.model.UiLoyaltyActivity
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.mapper.NetworkMapper

/**
 * The date (yyyy-MM-dd) is shown in the company's locale.
 */
class LoyaltyActivityMapper @Inject constructor(
    private val appPreferences: AppPreferences
) : NetworkMapper<NetworkLoyaltyActivity, UiLoyaltyActivity> {

    /**
     * Blank details become null, so an empty or whitespace-only string counts as missing; for
     * example "  " maps to null. The locale is read from app preferences on every call, so a
     * locale change applies to later mappings.
     */
    override fun mapFromNetwork(response: NetworkLoyaltyActivity) = with(response) {
        UiLoyaltyActivity(
            id = loyaltyActivityId,
            type = type,
            details = details?.ifBlank { null },
            activityDateAsString = AppDateUtils.formatStringDateWithLocale(
                activityDateAsString,
                appPreferences.companyStorage.localizationSettings.locale
            ),
            points = points,
            isConfirmed = confirmed
        )
    }
}
