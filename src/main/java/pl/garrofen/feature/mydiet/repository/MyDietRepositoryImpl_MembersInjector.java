/*
 * Sets the Gson member on an existing MyDietRepositoryImpl. injectMembers reads the provider on
 * every call and passes the value to NetworkRepository_MembersInjector, which does the assignment.
 * MyDietRepositoryImpl_Factory calls the same helper after construction.
 */
package pl.garrofen.feature.mydiet.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDietRepositoryImpl_MembersInjector implements MembersInjector<MyDietRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public MyDietRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MyDietRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new MyDietRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MyDietRepositoryImpl instance) {
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
