/*
 * Provides LoyaltyReferralsService by routing a Retrofit from retrofitProvider and the stored
 * NetworkModule into provideLoyaltyReferralsService. Because instance get() sits on top of a
 * static helper, the same module call and null check serve both injection through the factory and
 * direct static use.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.loyaltyreferrals.network.service.LoyaltyReferralsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoyaltyReferralsServiceFactory implements Factory<LoyaltyReferralsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoyaltyReferralsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyReferralsService get() {
    // The Retrofit provider is queried on each call, so its scoping controls whether instances are
    // shared.
    return provideLoyaltyReferralsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoyaltyReferralsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoyaltyReferralsServiceFactory(module, retrofitProvider);
  }

  public static LoyaltyReferralsService provideLoyaltyReferralsService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyReferralsService(retrofit));
  }
}
