/*
 * Builds RenewSubscriptionCalendarMapper instances for Dagger from a single
 * DietConfigCalendarHelper provider. get resolves the helper at call time and forwards it to
 * newInstance, and each call returns a new mapper. create and the constructor only store the
 * provider.
 */
package pl.garrofen.feature.renewsubscription.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.dietconfiguration.ui.DietConfigCalendarHelper;

public final class RenewSubscriptionCalendarMapper_Factory implements Factory<RenewSubscriptionCalendarMapper> {
  private final Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider;

  public RenewSubscriptionCalendarMapper_Factory(
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider) {
    this.dietConfigCalendarHelperProvider = dietConfigCalendarHelperProvider;
  }

  @Override
  public RenewSubscriptionCalendarMapper get() {
    // The helper is fetched anew on every get. Whether mappers share one helper depends on that
    // provider's scope, not on this factory.
    return newInstance(dietConfigCalendarHelperProvider.get());
  }

  public static RenewSubscriptionCalendarMapper_Factory create(
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider) {
    return new RenewSubscriptionCalendarMapper_Factory(dietConfigCalendarHelperProvider);
  }

  public static RenewSubscriptionCalendarMapper newInstance(
      DietConfigCalendarHelper dietConfigCalendarHelper) {
    return new RenewSubscriptionCalendarMapper(dietConfigCalendarHelper);
  }
}
