/*
 * Builds StripePaymentRepositoryImpl objects for Dagger in two steps. The constructor receives a
 * StripePaymentService and a SessionManager, and then a Gson instance is injected into a field
 * through NetworkRepository_MembersInjector. That is why a Gson provider is held here although
 * newInstance takes only two arguments.
 */
package pl.garrofen.feature.stripepayment.network.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.stripepayment.network.service.StripePaymentService;

public final class StripePaymentRepositoryImpl_Factory implements Factory<StripePaymentRepositoryImpl> {
  private final Provider<StripePaymentService> stripePaymentServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public StripePaymentRepositoryImpl_Factory(
      Provider<StripePaymentService> stripePaymentServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.stripePaymentServiceProvider = stripePaymentServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StripePaymentRepositoryImpl get() {
    // Until injectGson runs below, the Gson field holds only what the constructor left there, so
    // the repository's constructor must not depend on the injected Gson.
    StripePaymentRepositoryImpl instance = newInstance(stripePaymentServiceProvider.get(), sessionManagerProvider.get());
    // Field injection happens after construction and before the instance is returned, so every
    // repository that get returns already has its Gson set.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static StripePaymentRepositoryImpl_Factory create(
      Provider<StripePaymentService> stripePaymentServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new StripePaymentRepositoryImpl_Factory(stripePaymentServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static StripePaymentRepositoryImpl newInstance(
      StripePaymentService stripePaymentService, SessionManager sessionManager) {
    return new StripePaymentRepositoryImpl(stripePaymentService, sessionManager);
  }
}
