/*
 * Creates ChangePasswordService for dependency injection from a NetworkModule and a Retrofit
 * provider. The instance get() route and the static provideChangePasswordService route end in the
 * same module call and the same null check, so code holding a Retrofit directly can skip the
 * factory.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.changepassword.network.ChangePasswordService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChangePasswordServiceFactory implements Factory<ChangePasswordService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChangePasswordServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordService get() {
    return provideChangePasswordService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChangePasswordServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChangePasswordServiceFactory(module, retrofitProvider);
  }

  public static ChangePasswordService provideChangePasswordService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordService(retrofit));
  }
}
