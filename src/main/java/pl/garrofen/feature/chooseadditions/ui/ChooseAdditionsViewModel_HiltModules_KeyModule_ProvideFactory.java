/*
 * Exposes KeyModule.provide as a shared Dagger Factory of String. create returns the single held
 * instance, and get or the static provide return the view model's key after a non-null check.
 */
package pl.garrofen.feature.chooseadditions.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseAdditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseAdditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseAdditionsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the instance only on the first call to create.
  private static final class InstanceHolder {
    private static final ChooseAdditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAdditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
