/*
 * Builds a ChooseAdditionsPublicService each time get() is called. It fetches a Retrofit from the
 * held provider and passes it, together with the NetworkModule, to the static helper, which
 * delegates to the module and refuses a null return. The static create method and the constructor
 * are interchangeable ways to bind the module and provider.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadditions.network.service.ChooseAdditionsPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChooseAdditionsPublicServiceFactory implements Factory<ChooseAdditionsPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChooseAdditionsPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChooseAdditionsPublicService get() {
    // The Retrofit is requested only when a service is asked for, not at construction, so the
    // provider stays untouched until the first get().
    return provideChooseAdditionsPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChooseAdditionsPublicServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChooseAdditionsPublicServiceFactory(module, retrofitProvider);
  }

  public static ChooseAdditionsPublicService provideChooseAdditionsPublicService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChooseAdditionsPublicService(retrofit));
  }
}
