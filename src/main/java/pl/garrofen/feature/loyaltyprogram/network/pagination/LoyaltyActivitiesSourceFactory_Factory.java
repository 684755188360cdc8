/*
 * Builds LoyaltyActivitiesSourceFactory objects for Dagger from two providers, the loyalty-program
 * repository and the activity mapper. create() or the constructor stores the providers, and each
 * get() resolves both and passes them to newInstance().
 */
package pl.garrofen.feature.loyaltyprogram.network.pagination;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.loyaltyprogram.repository.LoyaltyProgramRepository;
import pl.garrofen.feature.loyaltyprogram.ui.mapper.LoyaltyActivityMapper;

public final class LoyaltyActivitiesSourceFactory_Factory implements Factory<LoyaltyActivitiesSourceFactory> {
  private final Provider<LoyaltyProgramRepository> repositoryProvider;

  private final Provider<LoyaltyActivityMapper> responseMapperProvider;

  public LoyaltyActivitiesSourceFactory_Factory(Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<LoyaltyActivityMapper> responseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  /**
   * Resolves the repository before the mapper and builds a new LoyaltyActivitiesSourceFactory on
   * every call; no instance is cached here.
   */
  @Override
  public LoyaltyActivitiesSourceFactory get() {
    return newInstance(repositoryProvider.get(), responseMapperProvider.get());
  }

  public static LoyaltyActivitiesSourceFactory_Factory create(
      Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<LoyaltyActivityMapper> responseMapperProvider) {
    return new LoyaltyActivitiesSourceFactory_Factory(repositoryProvider, responseMapperProvider);
  }

  /**
   * Can be called directly with an existing repository and mapper, bypassing the providers.
   */
  public static LoyaltyActivitiesSourceFactory newInstance(LoyaltyProgramRepository repository,
      LoyaltyActivityMapper responseMapper) {
    return new LoyaltyActivitiesSourceFactory(repository, responseMapper);
  }
}
