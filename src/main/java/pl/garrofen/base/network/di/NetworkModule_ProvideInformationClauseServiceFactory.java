/*
 * Builds InformationClauseService for the injection graph from a stored NetworkModule and a
 * Retrofit provider. Requests flow from get() to the static provideInformationClauseService, which
 * calls the module method with the Retrofit and checks the result. Callers that already hold a
 * Retrofit can use that static method and skip the factory.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.informationclause.ui.network.service.InformationClauseService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInformationClauseServiceFactory implements Factory<InformationClauseService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInformationClauseServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InformationClauseService get() {
    // The Retrofit is fetched on each call, not at construction time.
    return provideInformationClauseService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideInformationClauseServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInformationClauseServiceFactory(module, retrofitProvider);
  }

  public static InformationClauseService provideInformationClauseService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInformationClauseService(retrofit));
  }
}
