/*
 * Supplies the view model's key string through Dagger from a factory that holds no state. Both get
 * and the static provide return KeyModule.provide's value after Dagger's not-null check.
 */
package pl.garrofen.feature.pickuppointdetails.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PickupPointDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickupPointDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickupPointDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class: the JVM creates INSTANCE once, on the first call to create.
  private static final class InstanceHolder {
    private static final PickupPointDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickupPointDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
