/*
 * Sets the Gson member on an already constructed LoyaltyRewardDetailsRepositoryImpl by delegating
 * to NetworkRepository_MembersInjector.injectGson. This is the same step the factory performs
 * straight after construction, and create() wraps a Gson provider in a new injector.
 */
package pl.garrofen.feature.loyaltyrewarddetails.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class LoyaltyRewardDetailsRepositoryImpl_MembersInjector implements MembersInjector<LoyaltyRewardDetailsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public LoyaltyRewardDetailsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LoyaltyRewardDetailsRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new LoyaltyRewardDetailsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(LoyaltyRewardDetailsRepositoryImpl instance) {
    // Gson is fetched from the provider on each call rather than stored, so repeated injections
    // may receive different instances.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
