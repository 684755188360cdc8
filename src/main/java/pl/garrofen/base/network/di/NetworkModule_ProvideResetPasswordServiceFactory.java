/*
 * Supplies ResetPasswordService to the graph, built by NetworkModule from a Retrofit obtained at
 * get() time.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.resetpassword.network.service.ResetPasswordService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideResetPasswordServiceFactory implements Factory<ResetPasswordService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideResetPasswordServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordService get() {
    // Delegates to the static method with the stored module and a newly requested Retrofit;
    // repeated calls build a new service unless the module returns a shared one.
    return provideResetPasswordService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideResetPasswordServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideResetPasswordServiceFactory(module, retrofitProvider);
  }

  public static ResetPasswordService provideResetPasswordService(NetworkModule instance,
      Retrofit retrofit) {
    // A null result ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordService(retrofit));
  }
}
