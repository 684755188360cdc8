/*
 * Sets the Gson field on an existing RemindersRepositoryImpl, the only field this injector covers,
 * by delegating to NetworkRepository_MembersInjector.injectGson. Each injectMembers call asks
 * gsonProvider for a value again.
 */
package pl.garrofen.feature.reminders.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersRepositoryImpl_MembersInjector implements MembersInjector<RemindersRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public RemindersRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RemindersRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new RemindersRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(RemindersRepositoryImpl instance) {
    // RemindersRepositoryImpl_Factory.get() uses the same static helper, so both paths set Gson
    // the same way.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
