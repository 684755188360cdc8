/*
 * Supplies an AlaCarteService on demand. get() pulls a Retrofit from the injected provider and
 * passes it, with the stored NetworkModule, to the static helper. The helper calls the module's
 * provider method and rejects a null result. Nothing is cached here, so every get() call repeats
 * that path.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.alacarte.selection.network.service.AlaCarteService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAlaCarteServiceFactory implements Factory<AlaCarteService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAlaCarteServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlaCarteService get() {
    return provideAlaCarteService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlaCarteServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlaCarteServiceFactory(module, retrofitProvider);
  }

  public static AlaCarteService provideAlaCarteService(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAlaCarteService(retrofit));
  }
}
