/*
 * Supplies RateFoodProvider objects by reading a repository, a request mapper, a UI mapper and a
 * user profile updater from four providers and passing them to the constructor. get() fetches
 * every dependency again on each call, so whether these objects are shared depends on how the
 * providers are scoped. Unlike RateFoodRepositoryImpl_Factory, get() runs no member-injection step
 * after newInstance. The static create and newInstance methods let callers build the factory, or
 * an instance from dependencies they already hold.
 */
package pl.garrofen.feature.ratefood.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.ratefood.mapper.FoodRatingRequestMapper;
import pl.garrofen.feature.ratefood.mapper.FoodRatingUiMapper;
import pl.garrofen.feature.ratefood.repository.RateFoodRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateFoodProvider_Factory implements Factory<RateFoodProvider> {
  private final Provider<RateFoodRepository> rateFoodRepositoryProvider;

  private final Provider<FoodRatingRequestMapper> requestMapperProvider;

  // Typed as FoodRatingUiMapper and passed as the constructor's third argument, responseMapper.
  private final Provider<FoodRatingUiMapper> responseMapperProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  public RateFoodProvider_Factory(Provider<RateFoodRepository> rateFoodRepositoryProvider,
      Provider<FoodRatingRequestMapper> requestMapperProvider,
      Provider<FoodRatingUiMapper> responseMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    this.rateFoodRepositoryProvider = rateFoodRepositoryProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
  }

  @Override
  public RateFoodProvider get() {
    // Providers are read in constructor parameter order: repository, request mapper, response
    // mapper, then user profile updater.
    return newInstance(rateFoodRepositoryProvider.get(), requestMapperProvider.get(), responseMapperProvider.get(), userProfileUpdaterProvider.get());
  }

  public static RateFoodProvider_Factory create(
      Provider<RateFoodRepository> rateFoodRepositoryProvider,
      Provider<FoodRatingRequestMapper> requestMapperProvider,
      Provider<FoodRatingUiMapper> responseMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    return new RateFoodProvider_Factory(rateFoodRepositoryProvider, requestMapperProvider, responseMapperProvider, userProfileUpdaterProvider);
  }

  // Builds the object directly from dependencies the caller already holds, with no provider
  // lookup.
  public static RateFoodProvider newInstance(RateFoodRepository rateFoodRepository,
      FoodRatingRequestMapper requestMapper, FoodRatingUiMapper responseMapper,
      UserProfileUpdater userProfileUpdater) {
    return new RateFoodProvider(rateFoodRepository, requestMapper, responseMapper, userProfileUpdater);
  }
}
