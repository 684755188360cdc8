/*
 * Performs only the field-injection half of building ConsentsRepositoryImpl, for objects whose
 * constructor ran elsewhere. It holds a Gson provider and hands the provider's value to
 * NetworkRepository_MembersInjector.
 */
package pl.garrofen.feature.consents.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentsRepositoryImpl_MembersInjector implements MembersInjector<ConsentsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public ConsentsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ConsentsRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new ConsentsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ConsentsRepositoryImpl instance) {
    // Draws from the provider on each call, so several injected instances get whatever Gson the
    // binding yields each time, shared or new according to its scope.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
