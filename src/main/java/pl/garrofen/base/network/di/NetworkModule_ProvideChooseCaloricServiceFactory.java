/*
 * Provides ChooseCaloricService to the injection graph. get() reads a Retrofit from the provider
 * and passes it, with the held NetworkModule, into provideChooseCaloricService. The module
 * method's result goes through a null check, so a null service fails at once instead of reaching
 * callers.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.network.service.ChooseCaloricService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChooseCaloricServiceFactory implements Factory<ChooseCaloricService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChooseCaloricServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChooseCaloricService get() {
    // This class caches nothing, so a second get() calls the module method a second time.
    return provideChooseCaloricService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChooseCaloricServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChooseCaloricServiceFactory(module, retrofitProvider);
  }

  public static ChooseCaloricService provideChooseCaloricService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChooseCaloricService(retrofit));
  }
}
