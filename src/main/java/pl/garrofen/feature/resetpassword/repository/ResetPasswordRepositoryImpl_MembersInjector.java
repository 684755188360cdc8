/*
 * Fills the Gson member of an existing ResetPasswordRepositoryImpl. It reads gsonProvider once per
 * injectMembers call and hands the value to the setter in NetworkRepository_MembersInjector.
 */
package pl.garrofen.feature.resetpassword.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class ResetPasswordRepositoryImpl_MembersInjector implements MembersInjector<ResetPasswordRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public ResetPasswordRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ResetPasswordRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new ResetPasswordRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ResetPasswordRepositoryImpl instance) {
    // This is the same step the factory performs right after construction.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
