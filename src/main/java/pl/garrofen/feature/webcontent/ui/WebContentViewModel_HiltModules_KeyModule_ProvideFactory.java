/*
 * Supplies the WebContentViewModel key string from KeyModule as a Dagger factory; create returns
 * one shared instance held lazily in InstanceHolder, and provide rejects a null return from the
 * module method through checkNotNullFromProvides.
 */
package pl.garrofen.feature.webcontent.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
