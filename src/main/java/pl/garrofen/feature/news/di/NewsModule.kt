/*
 * Dagger module that supplies NewsRepositoryImpl wherever a NewsRepository is injected.
 */
package pl.garrofen.feature.news.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.news.repository.NewsRepository
import pl.garrofen.feature.news.repository.NewsRepositoryImpl

@Module
abstract class NewsModule {
  @Binds
  abstract fun bindNewsRepository(
    newsRepository: NewsRepositoryImpl
  ): NewsRepository
}
