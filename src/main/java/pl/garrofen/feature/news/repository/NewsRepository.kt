/*
 * Loads one news page by page number and size, as a Single.
 */
package pl.garrofen.feature.news.repository

import io.reactivex.Single
import pl.garrofen.feature.news.network.model.NetworkNewsResponse

interface NewsRepository {
    fun getAllNews(page: Int, size: Int): Single<NetworkNewsResponse>
}
