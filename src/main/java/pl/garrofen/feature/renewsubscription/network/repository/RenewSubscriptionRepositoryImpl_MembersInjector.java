/*
 * Performs only the Gson field injection for an existing RenewSubscriptionRepositoryImpl,
 * delegating to NetworkRepository_MembersInjector.injectGson. Each injectMembers call fetches a
 * value from the stored provider. It is the same post-construction step that
 * RenewSubscriptionRepositoryImpl_Factory.get performs after building an instance.
 */
package pl.garrofen.feature.renewsubscription.network.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RenewSubscriptionRepositoryImpl_MembersInjector implements MembersInjector<RenewSubscriptionRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public RenewSubscriptionRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RenewSubscriptionRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new RenewSubscriptionRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(RenewSubscriptionRepositoryImpl instance) {
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
