/*
 * Supplies ContactService instances. get() resolves a Retrofit through retrofitProvider, calls
 * provideContactService on the stored NetworkModule with it, and returns the checked result.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.contact.network.ContactService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideContactServiceFactory implements Factory<ContactService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The module reference is kept for the factory's lifetime, so all get() calls on one factory
   * share the same NetworkModule.
   */
  public NetworkModule_ProvideContactServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactService get() {
    return provideContactService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideContactServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContactServiceFactory(module, retrofitProvider);
  }

  public static ContactService provideContactService(NetworkModule instance, Retrofit retrofit) {
    // Usable without a factory instance; a null from the module method raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactService(retrofit));
  }
}
