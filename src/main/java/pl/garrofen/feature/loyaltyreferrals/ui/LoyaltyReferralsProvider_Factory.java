/*
 * Dagger factory for LoyaltyReferralsProvider, which needs six collaborators. They are the
 * referrals repository, a referrals data mapper, the user data repository, a user-profile response
 * mapper, a user-profile updater and a LoyaltyReferralSourceFactory. get() reads every provider
 * once and passes the results by position to newInstance, which calls the constructor. Each call
 * therefore produces a new LoyaltyReferralsProvider.
 */
package pl.garrofen.feature.loyaltyreferrals.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository;
import pl.garrofen.feature.loyaltyreferrals.network.pagination.LoyaltyReferralSourceFactory;
import pl.garrofen.feature.loyaltyreferrals.repository.LoyaltyReferralsRepository;
import pl.garrofen.feature.loyaltyreferrals.ui.mapper.ReferralsDataMapper;
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper;

public final class LoyaltyReferralsProvider_Factory implements Factory<LoyaltyReferralsProvider> {
  private final Provider<LoyaltyReferralsRepository> repositoryProvider;

  private final Provider<ReferralsDataMapper> referralsDataMapperProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserProfileResponseMapper> userProfileResponseMapperProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  /**
   * Supplies the LoyaltyReferralSourceFactory, whose own construction from a repository and a
   * ReferralMapper is handled by LoyaltyReferralSourceFactory_Factory.
   */
  private final Provider<LoyaltyReferralSourceFactory> referralsDaSourceFactoryProvider;

  public LoyaltyReferralsProvider_Factory(Provider<LoyaltyReferralsRepository> repositoryProvider,
      Provider<ReferralsDataMapper> referralsDataMapperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserProfileResponseMapper> userProfileResponseMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<LoyaltyReferralSourceFactory> referralsDaSourceFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.referralsDataMapperProvider = referralsDataMapperProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userProfileResponseMapperProvider = userProfileResponseMapperProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
    this.referralsDaSourceFactoryProvider = referralsDaSourceFactoryProvider;
  }

  @Override
  public LoyaltyReferralsProvider get() {
    // The arguments follow the constructor's parameter order exactly. Reordering or adding
    // constructor parameters requires the same change here, in the create() and constructor
    // signatures, and in newInstance.
    return newInstance(repositoryProvider.get(), referralsDataMapperProvider.get(), userDataRepositoryProvider.get(), userProfileResponseMapperProvider.get(), userProfileUpdaterProvider.get(), referralsDaSourceFactoryProvider.get());
  }

  /**
   * create() only stores the six providers, and nothing is fetched from them until get() runs. A
   * costly or failing dependency is therefore not touched when the factory is wired.
   */
  public static LoyaltyReferralsProvider_Factory create(
      Provider<LoyaltyReferralsRepository> repositoryProvider,
      Provider<ReferralsDataMapper> referralsDataMapperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserProfileResponseMapper> userProfileResponseMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<LoyaltyReferralSourceFactory> referralsDaSourceFactoryProvider) {
    return new LoyaltyReferralsProvider_Factory(repositoryProvider, referralsDataMapperProvider, userDataRepositoryProvider, userProfileResponseMapperProvider, userProfileUpdaterProvider, referralsDaSourceFactoryProvider);
  }

  /**
   * Builds the provider directly from six dependencies the caller already holds, in the same order
   * the constructor declares them.
   */
  public static LoyaltyReferralsProvider newInstance(LoyaltyReferralsRepository repository,
      ReferralsDataMapper referralsDataMapper, UserDataRepository userDataRepository,
      UserProfileResponseMapper userProfileResponseMapper, UserProfileUpdater userProfileUpdater,
      LoyaltyReferralSourceFactory referralsDaSourceFactory) {
    return new LoyaltyReferralsProvider(repository, referralsDataMapper, userDataRepository, userProfileResponseMapper, userProfileUpdater, referralsDaSourceFactory);
  }
}
