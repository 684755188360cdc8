/*
 * Provides RemindersService by handing the injected Retrofit to
 * NetworkModule.provideRemindersService.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.reminders.network.service.RemindersService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRemindersServiceFactory implements Factory<RemindersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRemindersServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemindersService get() {
    return provideRemindersService(module, retrofitProvider.get());
  }

  /**
   * Static entry point that only wraps the two arguments; neither is checked or used until get()
   * runs.
   */
  public static NetworkModule_ProvideRemindersServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRemindersServiceFactory(module, retrofitProvider);
  }

  public static RemindersService provideRemindersService(NetworkModule instance, Retrofit retrofit) {
    // The module call happens here, and a null result throws NullPointerException rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRemindersService(retrofit));
  }
}
