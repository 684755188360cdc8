/*
 * Converts a network news details response into the UI model. It formats the publication date with
 * its time zone and with the locale from the stored company settings.
 */
package pl.garrofen.feature.newsdetails

import javax.inject.Inject
import pl.garrofen.feature.newsdetails.network.model.NetworkNewsDetails
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.mapper.NetworkMapper

class NewsDetailsMapper @Inject constructor(
    private val appPreferences: AppPreferences
) : NetworkMapper<NetworkNewsDetails, UiNewsDetails> {

    override fun mapFromNetwork(response: NetworkNewsDetails): UiNewsDetails {
        return with(response) {
            // Missing content becomes an empty string, and a missing displayOnTheHomeScreen flag
            // defaults to true. The image is taken from the landscape variant.
            UiNewsDetails(
                id = newsId,
                name = title,
                date = AppDateUtils.formatStringDateWithTimeZone(
                    dateTimeAsString = publicationDateAsString,
                    timeZone = publicationDateZone,
                    locale = appPreferences.companyStorage.localizationSettings.locale
                ),
                image = image.landscapeImage,
                content = content.orEmpty(),
                displayOnTheHomeScreen = displayOnTheHomeScreen ?: true
            )
        }
    }
}
