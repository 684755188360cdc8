/*
 * Exposes LoyaltyProgramService to Dagger. The constructor only records the NetworkModule and a
 * Retrofit provider; get() later resolves the Retrofit and lets provideLoyaltyProgramService build
 * the service, rejecting a null result.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.loyaltyprogram.network.service.LoyaltyProgramService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoyaltyProgramServiceFactory implements Factory<LoyaltyProgramService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoyaltyProgramServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyProgramService get() {
    // Every call repeats the module call, so this factory adds no caching of its own.
    return provideLoyaltyProgramService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoyaltyProgramServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoyaltyProgramServiceFactory(module, retrofitProvider);
  }

  public static LoyaltyProgramService provideLoyaltyProgramService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyProgramService(retrofit));
  }
}
