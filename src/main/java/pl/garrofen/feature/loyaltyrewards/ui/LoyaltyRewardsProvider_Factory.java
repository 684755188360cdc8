/*
 * Supplies LoyaltyRewardsProvider with its four dependencies: the user data repository, the
 * profile response mapper, the rewards source factory and the profile updater. The providers are
 * held from create or the constructor. Each get() asks every provider once and passes the results,
 * in this fixed order, to the constructor through newInstance.
 */
package pl.garrofen.feature.loyaltyrewards.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository;
import pl.garrofen.feature.loyaltyrewards.network.pagination.LoyaltyRewardsSourceFactory;
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyRewardsProvider_Factory implements Factory<LoyaltyRewardsProvider> {
  // The four providers have distinct types, so a mix-up between fields and constructor arguments
  // fails to compile instead of wiring the wrong dependency.
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserProfileResponseMapper> userProfileResponseMapperProvider;

  private final Provider<LoyaltyRewardsSourceFactory> rewardsSourceFactoryProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  public LoyaltyRewardsProvider_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserProfileResponseMapper> userProfileResponseMapperProvider,
      Provider<LoyaltyRewardsSourceFactory> rewardsSourceFactoryProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userProfileResponseMapperProvider = userProfileResponseMapperProvider;
    this.rewardsSourceFactoryProvider = rewardsSourceFactoryProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
  }

  @Override
  public LoyaltyRewardsProvider get() {
    // A new LoyaltyRewardsProvider is built on every call, so any sharing of it comes from how
    // this factory is scoped by the component, not from this method.
    return newInstance(userDataRepositoryProvider.get(), userProfileResponseMapperProvider.get(), rewardsSourceFactoryProvider.get(), userProfileUpdaterProvider.get());
  }

  public static LoyaltyRewardsProvider_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserProfileResponseMapper> userProfileResponseMapperProvider,
      Provider<LoyaltyRewardsSourceFactory> rewardsSourceFactoryProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    return new LoyaltyRewardsProvider_Factory(userDataRepositoryProvider, userProfileResponseMapperProvider, rewardsSourceFactoryProvider, userProfileUpdaterProvider);
  }

  // newInstance is the only construction path get() uses, so a change to the constructor's
  // parameters needs matching changes here, in get() and in create.
  public static LoyaltyRewardsProvider newInstance(UserDataRepository userDataRepository,
      UserProfileResponseMapper userProfileResponseMapper,
      LoyaltyRewardsSourceFactory rewardsSourceFactory, UserProfileUpdater userProfileUpdater) {
    return new LoyaltyRewardsProvider(userDataRepository, userProfileResponseMapper, rewardsSourceFactory, userProfileUpdater);
  }
}
