/*
 * Loads one news item's details by id through NewsDetailsService and pipes the resulting Single
 * through three transformers inherited from NetworkRepository.
 */
package pl.garrofen.feature.newsdetails.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.newsdetails.network.model.NetworkNewsDetails
import pl.garrofen.feature.newsdetails.network.service.NewsDetailsService

class NewsDetailsRepositoryImpl @Inject constructor(
    private val newsDetailsService: NewsDetailsService,
    override val sessionManager: SessionManager
) : NetworkRepository(), NewsDetailsRepository {

    override fun getNewsDetails(id: Long): Single<NetworkNewsDetails> {
        // Id 42 yields the path news/42; the compose steps apply in written order, each wrapping
        // the previous stream.
        return newsDetailsService.getNewsDetails(getEndpointUrl("news/$id"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
