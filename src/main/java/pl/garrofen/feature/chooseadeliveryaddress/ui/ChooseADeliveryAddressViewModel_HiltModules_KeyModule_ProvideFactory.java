/*
 * Supplies KeyModule's view model key string to Dagger. get() and provide() both forward to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseADeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseADeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseADeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM creates the single shared instance once, the first time create() touches
  // this class.
  private static final class InstanceHolder {
    private static final ChooseADeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseADeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
