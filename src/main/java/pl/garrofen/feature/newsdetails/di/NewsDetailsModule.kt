/*
 * Dagger module that binds NewsDetailsRepositoryImpl as the implementation injected wherever
 * NewsDetailsRepository is requested.
 */
package pl.garrofen.feature.newsdetails.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.newsdetails.repository.NewsDetailsRepository
import pl.garrofen.feature.newsdetails.repository.NewsDetailsRepositoryImpl

@Module
internal abstract class NewsDetailsModule {

    @Binds
    abstract fun bindNewsDetailsRepository(
        newsDetailsRepositoryImpl: NewsDetailsRepositoryImpl
    ): NewsDetailsRepository
}
