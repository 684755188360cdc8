/*
 * Wraps NetworkModule.provideSurveySummaryService as a provider of SurveySummaryService. The
 * Retrofit argument comes from an injected provider and is fetched only inside get().
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.surveys.summary.network.service.SurveySummaryService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSurveySummaryServiceFactory implements Factory<SurveySummaryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSurveySummaryServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveySummaryService get() {
    // No instance is kept, so each call goes back to both the Retrofit provider and the module.
    return provideSurveySummaryService(module, retrofitProvider.get());
  }

  /**
   * The module and provider are stored unchecked; a null here fails only when get() dereferences
   * them.
   */
  public static NetworkModule_ProvideSurveySummaryServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSurveySummaryServiceFactory(module, retrofitProvider);
  }

  public static SurveySummaryService provideSurveySummaryService(NetworkModule instance,
      Retrofit retrofit) {
    // A null returned by the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveySummaryService(retrofit));
  }
}
