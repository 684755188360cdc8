/*
 * Fills the StringUtils field of a DayDeliveryAddressFragment under Dagger's MembersInjector
 * contract. create wraps a Provider in an injector, and injectMembers asks that provider for one
 * value and hands it to the static injectStringUtils, which writes the field.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.utils.StringUtils;

public final class DayDeliveryAddressFragment_MembersInjector implements MembersInjector<DayDeliveryAddressFragment> {
  private final Provider<StringUtils> stringUtilsProvider;

  public DayDeliveryAddressFragment_MembersInjector(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<DayDeliveryAddressFragment> create(
      Provider<StringUtils> stringUtilsProvider) {
    return new DayDeliveryAddressFragment_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(DayDeliveryAddressFragment instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must not be private; it can also be called
   * on its own, without a provider.
   */
  public static void injectStringUtils(DayDeliveryAddressFragment instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
