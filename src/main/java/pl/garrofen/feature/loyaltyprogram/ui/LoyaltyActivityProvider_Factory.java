/*
 * Creates LoyaltyActivityProvider objects from five providers: user data repository, profile
 * response mapper, activities source factory, app preferences and profile updater. create only
 * stores the providers. get resolves all five on each call and passes them to newInstance, which
 * calls the constructor, so every get returns a new LoyaltyActivityProvider. newInstance can also
 * be called directly when the five dependencies are already at hand.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository;
import pl.garrofen.feature.loyaltyprogram.network.pagination.LoyaltyActivitiesSourceFactory;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper;

public final class LoyaltyActivityProvider_Factory implements Factory<LoyaltyActivityProvider> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserProfileResponseMapper> userProfileResponseMapperProvider;

  private final Provider<LoyaltyActivitiesSourceFactory> loyaltyActivitiesSourceFactoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  /**
   * Only stores the providers and queries none of them, so building the factory resolves no
   * dependency.
   */
  public LoyaltyActivityProvider_Factory(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserProfileResponseMapper> userProfileResponseMapperProvider,
      Provider<LoyaltyActivitiesSourceFactory> loyaltyActivitiesSourceFactoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userProfileResponseMapperProvider = userProfileResponseMapperProvider;
    this.loyaltyActivitiesSourceFactoryProvider = loyaltyActivitiesSourceFactoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
  }

  @Override
  public LoyaltyActivityProvider get() {
    // Each provider is queried once per call. Whether two LoyaltyActivityProvider objects share a
    // dependency depends on what those providers return.
    return newInstance(userDataRepositoryProvider.get(), userProfileResponseMapperProvider.get(), loyaltyActivitiesSourceFactoryProvider.get(), appPreferencesProvider.get(), userProfileUpdaterProvider.get());
  }

  /**
   * Static entry point in place of the constructor; it returns a factory that holds the same five
   * providers.
   */
  public static LoyaltyActivityProvider_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserProfileResponseMapper> userProfileResponseMapperProvider,
      Provider<LoyaltyActivitiesSourceFactory> loyaltyActivitiesSourceFactoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    return new LoyaltyActivityProvider_Factory(userDataRepositoryProvider, userProfileResponseMapperProvider, loyaltyActivitiesSourceFactoryProvider, appPreferencesProvider, userProfileUpdaterProvider);
  }

  /**
   * Performs no null checks; the five arguments go straight to the constructor.
   */
  public static LoyaltyActivityProvider newInstance(UserDataRepository userDataRepository,
      UserProfileResponseMapper userProfileResponseMapper,
      LoyaltyActivitiesSourceFactory loyaltyActivitiesSourceFactory,
      AppPreferences appPreferences, UserProfileUpdater userProfileUpdater) {
    return new LoyaltyActivityProvider(userDataRepository, userProfileResponseMapper, loyaltyActivitiesSourceFactory, appPreferences, userProfileUpdater);
  }
}
