/*
 * Supplies the key string from KeyModule to Dagger and checks that it is not null.
 */
package pl.garrofen.feature.surveys.list.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveysListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveysListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first access, so one shared factory is created lazily and
    // returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(SurveysListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SurveysListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveysListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
