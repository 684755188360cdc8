/*
 * Supplies AutoPayService to Dagger by delegating to NetworkModule.provideAutoPayService with a
 * Retrofit drawn from retrofitProvider. get() resolves the Retrofit when it is called, so
 * constructing the factory does not build Retrofit.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.autopay.network.service.AutoPayService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAutoPayServiceFactory implements Factory<AutoPayService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAutoPayServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoPayService get() {
    return provideAutoPayService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAutoPayServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAutoPayServiceFactory(module, retrofitProvider);
  }

  public static AutoPayService provideAutoPayService(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, this fails with a NullPointerException rather than
    // letting null reach injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayService(retrofit));
  }
}
