/*
 * Dagger factory returning KeyModule's view model key string after a null check; create hands out
 * one shared instance.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeDailyDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeDailyDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(ChangeDailyDeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  // Initialized on first use of create, so the single stateless instance is built lazily, and
  // class initialization keeps this thread-safe.
  private static final class InstanceHolder {
    private static final ChangeDailyDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeDailyDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
