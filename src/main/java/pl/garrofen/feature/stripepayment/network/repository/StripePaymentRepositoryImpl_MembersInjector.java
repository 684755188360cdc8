/*
 * Injects the Gson field of an existing StripePaymentRepositoryImpl by delegating to
 * NetworkRepository_MembersInjector's static setter. It sets nothing else, matching the extra step
 * StripePaymentRepositoryImpl_Factory performs after construction.
 */
package pl.garrofen.feature.stripepayment.network.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class StripePaymentRepositoryImpl_MembersInjector implements MembersInjector<StripePaymentRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public StripePaymentRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StripePaymentRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new StripePaymentRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(StripePaymentRepositoryImpl instance) {
    // Resolves the provider on each injection rather than caching one Gson.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
