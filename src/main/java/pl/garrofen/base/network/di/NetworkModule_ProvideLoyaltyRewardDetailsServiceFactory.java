/*
 * Supplies LoyaltyRewardDetailsService to injected code by asking
 * NetworkModule.provideLoyaltyRewardDetailsService to build it from a Retrofit. The factory's
 * state is the module plus a Retrofit provider, both fixed at construction. get() resolves the
 * Retrofit, delegates to the static helper, and returns the service once the null check passes.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.loyaltyrewarddetails.network.LoyaltyRewardDetailsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoyaltyRewardDetailsServiceFactory implements Factory<LoyaltyRewardDetailsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoyaltyRewardDetailsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyRewardDetailsService get() {
    return provideLoyaltyRewardDetailsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoyaltyRewardDetailsServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoyaltyRewardDetailsServiceFactory(module, retrofitProvider);
  }

  public static LoyaltyRewardDetailsService provideLoyaltyRewardDetailsService(
      NetworkModule instance, Retrofit retrofit) {
    // A null return from the module raises a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRewardDetailsService(retrofit));
  }
}
