/*
 * Exposes KeyModule.provide as a Dagger Factory of String, backed by one shared instance. get and
 * the static provide both pass the module's key through checkNotNullFromProvides, which throws if
 * the module returns null.
 */
package pl.garrofen.feature.informationclause.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformationClauseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InformationClauseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InformationClauseViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on first access, so INSTANCE is created only when create
  // is first called.
  private static final class InstanceHolder {
    private static final InformationClauseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationClauseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
