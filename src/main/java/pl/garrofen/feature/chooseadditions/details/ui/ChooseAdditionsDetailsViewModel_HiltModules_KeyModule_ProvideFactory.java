/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the key-set entry can be requested
 * like any other binding. create returns one shared instance, and both get and the static provide
 * return the view model's class-name key.
 */
package pl.garrofen.feature.chooseadditions.details.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseAdditionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseAdditionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails right
    // here rather than entering the set.
    return Preconditions.checkNotNullFromProvides(ChooseAdditionsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseAdditionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAdditionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
