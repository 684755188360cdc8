/*
 * Fetches one page of news from the news endpoint. The response passes through the base
 * repository's network-exception handling, then response unpacking with error handling, then
 * session-expiry handling, in that order.
 */
package pl.garrofen.feature.news.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.news.network.model.NetworkNewsResponse
import pl.garrofen.feature.news.network.service.NewsService

class NewsRepositoryImpl @Inject constructor(
    private val newsService: NewsService,
    override val sessionManager: SessionManager
) : NetworkRepository(), NewsRepository {

    /**
     * The page and size go to the service unchanged. The URL comes from getEndpointUrl with the
     * "news" segment.
     */
    override fun getAllNews(page: Int, size: Int): Single<NetworkNewsResponse> =
        newsService.getAllNews(getEndpointUrl("news"), page, size)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
}
