/*
 * Converts an ActiveDiet network response into the UiDietInfo that DietInfoFragment shows,
 * reformatting the start and end dates with the locale from the company localization settings in
 * AppPreferences.
 */
package pl.garrofen.feature.mydiet.ui.dietinfo

import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.mapper.NetworkMapper

class DietInfoMapper(private val appPreferences: AppPreferences): NetworkMapper<ActiveDiet, UiDietInfo> {
    override fun mapFromNetwork(response: ActiveDiet): UiDietInfo {
        // The locale is read from preferences on every call. A null image stays null, while a null
        // caloriesDisplayName becomes an empty string. The caloric variant name and
        // caloriesDisplayName are kept as separate fields.
        return UiDietInfo(
            orderId = response.orderId,
            dietId = response.dietId,
            orderDietId = response.orderDietId,
            dietName = response.dietName,
            dietVariant = response.dietVariantName,
            caloric = response.dietCaloricVariantName,
            startDateAsString = AppDateUtils.formatStringDateWithLocale(response.startDateAsString, appPreferences.companyStorage.localizationSettings.locale),
            endDateAsString = AppDateUtils.formatStringDateWithLocale(response.endDateAsString, appPreferences.companyStorage.localizationSettings.locale),
            dietImage = response.image?.squareImage,
            caloriesDisplayName = response.caloriesDisplayName ?: "",
            dietOwnerName = response.dietOwnerName
        )
    }
}
