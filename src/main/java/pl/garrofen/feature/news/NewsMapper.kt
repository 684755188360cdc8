/*
 * Maps one news content item to the list model, formatting its publication date in the stored
 * company locale.
 */
package pl.garrofen.feature.news

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.garrofen.feature.news.network.model.Content
import pl.garrofen.feature.news.ui.model.UiNews
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.mapper.NetworkMapper

class NewsMapper @Inject constructor(
    private val appPreferences: AppPreferences
) : NetworkMapper<Content, UiNews> {

    /**
     * publicationDate comes in epoch milliseconds; the date helper takes seconds.
     */
    override fun mapFromNetwork(response: Content) = with(response) {
        // The locale is read from AppPreferences on each call, so a changed company locale applies
        // to later items. toSeconds truncates, so 5999 ms becomes 5 s. Only the square image is
        // used.
        UiNews(
            id = newsId,
            title = title,
            image = image.squareImage,
            publicationDate = AppDateUtils.formatDateWithTimeZone(
                TimeUnit.MILLISECONDS.toSeconds(publicationDate),
                publicationDateZone,
                appPreferences.companyStorage.localizationSettings.locale
            )
        )
    }
}
