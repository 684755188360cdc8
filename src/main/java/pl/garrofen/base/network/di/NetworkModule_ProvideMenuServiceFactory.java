/*
 * Builds a MenuService for dependency injection: each get() call fetches a Retrofit and asks
 * NetworkModule to create the service from it.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.menu.network.service.MenuService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMenuServiceFactory implements Factory<MenuService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMenuServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuService get() {
    // Nothing is cached here, so every call reaches the module again; any reuse depends on how the
    // component wraps this factory.
    return provideMenuService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMenuServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMenuServiceFactory(module, retrofitProvider);
  }

  public static MenuService provideMenuService(NetworkModule instance, Retrofit retrofit) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuService(retrofit));
  }
}
