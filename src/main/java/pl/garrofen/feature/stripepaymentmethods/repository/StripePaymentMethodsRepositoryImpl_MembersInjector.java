/*
 * Sets the Gson dependency on an already built StripePaymentMethodsRepositoryImpl. It delegates to
 * NetworkRepository_MembersInjector.injectGson, so the same field-setting code serves here and in
 * StripePaymentMethodsRepositoryImpl_Factory.get().
 */
package pl.garrofen.feature.stripepaymentmethods.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class StripePaymentMethodsRepositoryImpl_MembersInjector implements MembersInjector<StripePaymentMethodsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public StripePaymentMethodsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StripePaymentMethodsRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new StripePaymentMethodsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(StripePaymentMethodsRepositoryImpl instance) {
    // The provider is asked for a Gson on every call, so injecting the same instance twice writes
    // the field twice, and the later value wins.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
