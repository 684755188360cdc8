/*
 * Turns a Retrofit instance into a MyDietService through NetworkModule, in the form the Dagger
 * Factory interface expects.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.mydiet.network.service.MyDietService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMyDietServiceFactory implements Factory<MyDietService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMyDietServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyDietService get() {
    return provideMyDietService(module, retrofitProvider.get());
  }

  /**
   * Returns the same kind of object the constructor makes; the static form lets callers wire the
   * module and Retrofit provider without naming the constructor.
   */
  public static NetworkModule_ProvideMyDietServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMyDietServiceFactory(module, retrofitProvider);
  }

  public static MyDietService provideMyDietService(NetworkModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyDietService(retrofit));
  }
}
