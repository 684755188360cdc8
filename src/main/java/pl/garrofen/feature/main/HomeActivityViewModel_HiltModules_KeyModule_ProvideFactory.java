/*
 * Exposes HomeActivityViewModel_HiltModules.KeyModule.provide as a Dagger String factory backed by
 * one shared instance. get and the static provide both pass the key through
 * checkNotNullFromProvides, which throws on null.
 */
package pl.garrofen.feature.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeActivityViewModel_HiltModules.KeyModule.provide());
  }

  // Created once, on first access to this holder, which happens when create is first called.
  private static final class InstanceHolder {
    private static final HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
