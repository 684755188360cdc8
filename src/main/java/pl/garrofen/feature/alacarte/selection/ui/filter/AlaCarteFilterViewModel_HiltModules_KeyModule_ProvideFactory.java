/*
 * Exposes KeyModule's key string to Dagger as a Factory. The factory holds no state, so create
 * hands out one shared instance kept in a holder class, and get simply delegates to the static
 * provide.
 */
package pl.garrofen.feature.alacarte.selection.ui.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlaCarteFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlaCarteFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is created lazily
    // and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because a @Provides method without @Nullable
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(AlaCarteFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlaCarteFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlaCarteFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
