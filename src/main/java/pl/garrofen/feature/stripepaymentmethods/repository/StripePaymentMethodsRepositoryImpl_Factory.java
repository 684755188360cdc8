/*
 * Builds StripePaymentMethodsRepositoryImpl instances for Dagger. get() takes a service and a
 * session manager from their providers and passes them to the constructor through newInstance. It
 * then sets the Gson field through NetworkRepository_MembersInjector.injectGson. Gson is not a
 * constructor argument, so the object briefly exists without it, but get() returns it only after
 * that step. create wraps the three providers, and newInstance builds an instance with no field
 * injection.
 */
package pl.garrofen.feature.stripepaymentmethods.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.stripepaymentmethods.network.service.StripePaymentMethodsService;

public final class StripePaymentMethodsRepositoryImpl_Factory implements Factory<StripePaymentMethodsRepositoryImpl> {
  private final Provider<StripePaymentMethodsService> stripePaymentMethodsServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public StripePaymentMethodsRepositoryImpl_Factory(
      Provider<StripePaymentMethodsService> stripePaymentMethodsServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.stripePaymentMethodsServiceProvider = stripePaymentMethodsServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StripePaymentMethodsRepositoryImpl get() {
    StripePaymentMethodsRepositoryImpl instance = newInstance(stripePaymentMethodsServiceProvider.get(), sessionManagerProvider.get());
    // Field injection can only run once the instance exists. gsonProvider.get() is called once per
    // get() call, and whether that yields a shared Gson depends on how the provider is bound.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static StripePaymentMethodsRepositoryImpl_Factory create(
      Provider<StripePaymentMethodsService> stripePaymentMethodsServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new StripePaymentMethodsRepositoryImpl_Factory(stripePaymentMethodsServiceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * Skips the Gson step, so an instance built only through this method has no Gson set by this
   * class.
   */
  public static StripePaymentMethodsRepositoryImpl newInstance(
      StripePaymentMethodsService stripePaymentMethodsService, SessionManager sessionManager) {
    return new StripePaymentMethodsRepositoryImpl(stripePaymentMethodsService, sessionManager);
  }
}
