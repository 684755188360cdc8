/*
 * Dagger members injector that fills the Gson dependency of an already constructed
 * LoyaltyReferralsRepositoryImpl. It delegates to NetworkRepository_MembersInjector, the same call
 * the factory makes right after construction.
 */
package pl.garrofen.feature.loyaltyreferrals.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class LoyaltyReferralsRepositoryImpl_MembersInjector implements MembersInjector<LoyaltyReferralsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public LoyaltyReferralsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LoyaltyReferralsRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new LoyaltyReferralsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(LoyaltyReferralsRepositoryImpl instance) {
    // A value is taken from the provider on each injection. Injecting the same instance twice
    // overwrites Gson with the provider's current result.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
