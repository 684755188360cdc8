/*
 * Implements Dagger's Factory for ChooseADietService. It pairs the stored NetworkModule with a
 * Retrofit taken from retrofitProvider when get() runs, and returns whatever
 * provideChooseADietService builds once it passes a non-null check.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadiet.network.service.ChooseADietService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChooseADietServiceFactory implements Factory<ChooseADietService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are stored as given and nothing is resolved here, so no Retrofit is requested
   * until get() is first called.
   */
  public NetworkModule_ProvideChooseADietServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChooseADietService get() {
    return provideChooseADietService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChooseADietServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChooseADietServiceFactory(module, retrofitProvider);
  }

  public static ChooseADietService provideChooseADietService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChooseADietService(retrofit));
  }
}
