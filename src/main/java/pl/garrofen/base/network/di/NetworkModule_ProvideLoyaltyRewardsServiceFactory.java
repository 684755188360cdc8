/*
 * Produces LoyaltyRewardsService for Dagger from a NetworkModule and a Retrofit provider. get()
 * takes a Retrofit from the provider, hands it with the module to provideLoyaltyRewardsService,
 * and returns the result after checkNotNullFromProvides confirms it is not null.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.loyaltyrewards.network.service.LoyaltyRewardsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoyaltyRewardsServiceFactory implements Factory<LoyaltyRewardsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoyaltyRewardsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyRewardsService get() {
    return provideLoyaltyRewardsService(module, retrofitProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments; neither one touches the
   * provider.
   */
  public static NetworkModule_ProvideLoyaltyRewardsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoyaltyRewardsServiceFactory(module, retrofitProvider);
  }

  public static LoyaltyRewardsService provideLoyaltyRewardsService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRewardsService(retrofit));
  }
}
