/*
 * Supplies a SurveysListService by requesting Retrofit from its provider and passing it to
 * NetworkModule.provideSurveysListService.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.surveys.list.network.service.SurveysListService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSurveysListServiceFactory implements Factory<SurveysListService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSurveysListServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveysListService get() {
    // Each call fetches Retrofit again and invokes the module again, because this class stores no
    // result.
    return provideSurveysListService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSurveysListServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSurveysListServiceFactory(module, retrofitProvider);
  }

  /**
   * This static form lets callers that already hold a module and a Retrofit skip the provider
   * lookup.
   */
  public static SurveysListService provideSurveysListService(NetworkModule instance,
      Retrofit retrofit) {
    // A NullPointerException is thrown here if the module produces null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveysListService(retrofit));
  }
}
