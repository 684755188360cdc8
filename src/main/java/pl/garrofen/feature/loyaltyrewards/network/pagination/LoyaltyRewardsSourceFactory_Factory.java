/*
 * Supplies LoyaltyRewardsSourceFactory instances to Dagger: the two providers are held until get()
 * is called, then each is asked for one value and both are passed to the constructor through
 * newInstance.
 */
package pl.garrofen.feature.loyaltyrewards.network.pagination;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.loyaltyrewards.repository.LoyaltyRewardsRepository;
import pl.garrofen.feature.loyaltyrewards.ui.mapper.LoyaltyRewardActivityMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyRewardsSourceFactory_Factory implements Factory<LoyaltyRewardsSourceFactory> {
  private final Provider<LoyaltyRewardsRepository> repositoryProvider;

  private final Provider<LoyaltyRewardActivityMapper> responseMapperProvider;

  public LoyaltyRewardsSourceFactory_Factory(Provider<LoyaltyRewardsRepository> repositoryProvider,
      Provider<LoyaltyRewardActivityMapper> responseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public LoyaltyRewardsSourceFactory get() {
    // Each call to get() builds a new LoyaltyRewardsSourceFactory and pulls values from both
    // providers again; whether those values are shared depends on how the providers are scoped.
    return newInstance(repositoryProvider.get(), responseMapperProvider.get());
  }

  public static LoyaltyRewardsSourceFactory_Factory create(
      Provider<LoyaltyRewardsRepository> repositoryProvider,
      Provider<LoyaltyRewardActivityMapper> responseMapperProvider) {
    return new LoyaltyRewardsSourceFactory_Factory(repositoryProvider, responseMapperProvider);
  }

  // Lets a caller that already holds both dependencies build the object without going through
  // providers.
  public static LoyaltyRewardsSourceFactory newInstance(LoyaltyRewardsRepository repository,
      LoyaltyRewardActivityMapper responseMapper) {
    return new LoyaltyRewardsSourceFactory(repository, responseMapper);
  }
}
