/*
 * Sets the Gson member of a MenuRepositoryImpl that already exists. injectMembers takes a Gson
 * from the held provider and delegates the assignment to
 * NetworkRepository_MembersInjector.injectGson. MenuRepositoryImpl_Factory runs that same step
 * right after construction.
 */
package pl.garrofen.feature.menu.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuRepositoryImpl_MembersInjector implements MembersInjector<MenuRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public MenuRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MenuRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new MenuRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MenuRepositoryImpl instance) {
    // Each call assigns whatever Gson the provider returns at that moment.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
