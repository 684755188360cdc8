/*
 * Supplies the key string from KeyModule.provide to Dagger as a Factory. One stateless instance is
 * shared through the holder class. provide checks that the returned key is not null and throws
 * there if it is.
 */
package pl.garrofen.feature.exclusionsdietowners.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExclusionsDietOwnersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExclusionsDietOwnersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExclusionsDietOwnersViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create first reads INSTANCE, so the shared instance
  // is built lazily by the JVM's class loading.
  private static final class InstanceHolder {
    private static final ExclusionsDietOwnersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExclusionsDietOwnersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
