/*
 * Carries one news item's details as received from the network, nesting a Category and an Image;
 * fields typed nullable, such as audio, may be null.
 */
package pl.garrofen.feature.newsdetails.network.model

import pl.garrofen.feature.news.network.model.Image

data class NetworkNewsDetails(
    val audio: String?,
    val category: Category,
    val content: String?,
    val image: Image,
    val languageCode: String,
    val lead: String?,
    val newsId: Int,
    val publicationDateAsString: String,
    val publicationDateZone: String,
    val title: String,
    val url: String?,
    val displayOnTheHomeScreen: Boolean?
)
