/*
 * Dagger factory for LoyaltyReferralSourceFactory, which takes the loyalty-referrals repository
 * and a ReferralMapper. get() pulls one value from each provider and passes them to newInstance in
 * constructor order, so each call yields a new object.
 */
package pl.garrofen.feature.loyaltyreferrals.network.pagination;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.loyaltyreferrals.repository.LoyaltyReferralsRepository;
import pl.garrofen.feature.loyaltyreferrals.ui.mapper.ReferralMapper;

public final class LoyaltyReferralSourceFactory_Factory implements Factory<LoyaltyReferralSourceFactory> {
  private final Provider<LoyaltyReferralsRepository> repositoryProvider;

  /**
   * The constructor calls this parameter responseMapper. It supplies the ReferralMapper argument.
   */
  private final Provider<ReferralMapper> responseMapperProvider;

  public LoyaltyReferralSourceFactory_Factory(
      Provider<LoyaltyReferralsRepository> repositoryProvider,
      Provider<ReferralMapper> responseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public LoyaltyReferralSourceFactory get() {
    // The providers are read in repository-then-mapper order on every call, and neither result is
    // kept by this factory.
    return newInstance(repositoryProvider.get(), responseMapperProvider.get());
  }

  public static LoyaltyReferralSourceFactory_Factory create(
      Provider<LoyaltyReferralsRepository> repositoryProvider,
      Provider<ReferralMapper> responseMapperProvider) {
    return new LoyaltyReferralSourceFactory_Factory(repositoryProvider, responseMapperProvider);
  }

  /**
   * Builds the object directly from dependencies the caller already holds, with no Provider
   * involved.
   */
  public static LoyaltyReferralSourceFactory newInstance(LoyaltyReferralsRepository repository,
      ReferralMapper responseMapper) {
    return new LoyaltyReferralSourceFactory(repository, responseMapper);
  }
}
