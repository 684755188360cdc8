/*
 * Creates ChooseCaloricPublicService instances. The factory keeps the NetworkModule and a Retrofit
 * provider, and on each get() it resolves a Retrofit and routes both through the static helper to
 * the module's method. The helper guarantees a non-null result or throws NullPointerException. No
 * instance is kept between calls.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.network.service.ChooseCaloricPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChooseCaloricPublicServiceFactory implements Factory<ChooseCaloricPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChooseCaloricPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChooseCaloricPublicService get() {
    // The Retrofit is resolved on every call, so how often Retrofit objects are shared depends
    // entirely on the provider passed in.
    return provideChooseCaloricPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChooseCaloricPublicServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChooseCaloricPublicServiceFactory(module, retrofitProvider);
  }

  public static ChooseCaloricPublicService provideChooseCaloricPublicService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChooseCaloricPublicService(retrofit));
  }
}
