/*
 * Supplies a Gson to an already constructed LoyaltyProgramRepositoryImpl by delegating to
 * NetworkRepository_MembersInjector.injectGson.
 */
package pl.garrofen.feature.loyaltyprogram.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class LoyaltyProgramRepositoryImpl_MembersInjector implements MembersInjector<LoyaltyProgramRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public LoyaltyProgramRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LoyaltyProgramRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new LoyaltyProgramRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramRepositoryImpl instance) {
    // The provider is queried on every injectMembers call, so each repository gets whatever that
    // provider returns at that moment.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
