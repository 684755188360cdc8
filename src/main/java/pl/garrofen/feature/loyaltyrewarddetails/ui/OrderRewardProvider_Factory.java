/*
 * Builds OrderRewardProvider from three collaborators: a LoyaltyRewardDetailsRepository, a
 * LoyaltyRewardOrderedMapper and a UserProfileUpdater. get() takes one value from each provider
 * and passes all three to the constructor through newInstance. They go in the order repository,
 * mapper, updater, which has to match the constructor's parameter order.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.loyaltyrewarddetails.repository.LoyaltyRewardDetailsRepository;
import pl.garrofen.feature.loyaltyrewarddetails.ui.mapper.LoyaltyRewardOrderedMapper;

public final class OrderRewardProvider_Factory implements Factory<OrderRewardProvider> {
  private final Provider<LoyaltyRewardDetailsRepository> repositoryProvider;

  private final Provider<LoyaltyRewardOrderedMapper> responseMapperProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  /**
   * Stores providers rather than values, so the dependencies are resolved when get() runs, not
   * when the factory is built.
   */
  public OrderRewardProvider_Factory(
      Provider<LoyaltyRewardDetailsRepository> repositoryProvider,
      Provider<LoyaltyRewardOrderedMapper> responseMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
  }

  @Override
  public OrderRewardProvider get() {
    // Each call yields a new OrderRewardProvider and queries all three providers again, in
    // argument order.
    return newInstance(repositoryProvider.get(), responseMapperProvider.get(), userProfileUpdaterProvider.get());
  }

  public static OrderRewardProvider_Factory create(
      Provider<LoyaltyRewardDetailsRepository> repositoryProvider,
      Provider<LoyaltyRewardOrderedMapper> responseMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    return new OrderRewardProvider_Factory(repositoryProvider, responseMapperProvider, userProfileUpdaterProvider);
  }

  /**
   * Builds the object from values the caller already holds, without going through any provider.
   */
  public static OrderRewardProvider newInstance(LoyaltyRewardDetailsRepository repository,
      LoyaltyRewardOrderedMapper responseMapper, UserProfileUpdater userProfileUpdater) {
    return new OrderRewardProvider(repository, responseMapper, userProfileUpdater);
  }
}
