/*
 * Hands out BmrCalculatorService instances by passing a Retrofit from the injected provider to
 * NetworkModule.provideBmrCalculatorService. The factory keeps both the module and the provider
 * for its lifetime. Each get() runs the module method again, so whether calls return the same
 * object depends on the module and the Retrofit provider, not on this class.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.bmrcalculator.result.network.service.BmrCalculatorService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBmrCalculatorServiceFactory implements Factory<BmrCalculatorService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBmrCalculatorServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BmrCalculatorService get() {
    return provideBmrCalculatorService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBmrCalculatorServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBmrCalculatorServiceFactory(module, retrofitProvider);
  }

  public static BmrCalculatorService provideBmrCalculatorService(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBmrCalculatorService(retrofit));
  }
}
