/*
 * Loads the details of one news item by its id.
 */
package pl.garrofen.feature.newsdetails.repository

import io.reactivex.Single
import pl.garrofen.feature.newsdetails.network.model.NetworkNewsDetails

interface NewsDetailsRepository {
    fun getNewsDetails(id: Long): Single<NetworkNewsDetails>
}
