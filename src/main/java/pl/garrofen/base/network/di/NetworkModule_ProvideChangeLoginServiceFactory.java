/*
 * Bridges Dagger to NetworkModule.provideChangeLoginService. The factory stores the module and a
 * Retrofit provider, and each get() fetches the Retrofit and calls the module method through the
 * static helper, which rejects a null service.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.changelogintoemail.network.service.ChangeLoginService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChangeLoginServiceFactory implements Factory<ChangeLoginService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChangeLoginServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeLoginService get() {
    // Retrofit is requested from the provider on every call rather than captured at construction,
    // so the provider's own scoping decides whether instances are shared.
    return provideChangeLoginService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChangeLoginServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChangeLoginServiceFactory(module, retrofitProvider);
  }

  public static ChangeLoginService provideChangeLoginService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeLoginService(retrofit));
  }
}
