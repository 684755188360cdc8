/*
 * Sets the Gson dependency on an already constructed LoyaltyRewardsRepositoryImpl by delegating to
 * NetworkRepository_MembersInjector, so the assignment itself lives in that shared injector and
 * not here.
 */
package pl.garrofen.feature.loyaltyrewards.repository;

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
public final class LoyaltyRewardsRepositoryImpl_MembersInjector implements MembersInjector<LoyaltyRewardsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public LoyaltyRewardsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LoyaltyRewardsRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new LoyaltyRewardsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(LoyaltyRewardsRepositoryImpl instance) {
    // Each call asks the provider for a Gson value and hands it, together with the instance, to
    // injectGson.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
