/*
 * Supplies a MenuPreviewService to the Dagger graph by having NetworkModule build it from the
 * Retrofit the component provides. get() pulls a Retrofit from its provider and passes it, with
 * the stored module, to the static provision method.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.data.api.MenuPreviewService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMenuPreviewServiceFactory implements Factory<MenuPreviewService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMenuPreviewServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuPreviewService get() {
    return provideMenuPreviewService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMenuPreviewServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMenuPreviewServiceFactory(module, retrofitProvider);
  }

  public static MenuPreviewService provideMenuPreviewService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuPreviewService(retrofit));
  }
}
