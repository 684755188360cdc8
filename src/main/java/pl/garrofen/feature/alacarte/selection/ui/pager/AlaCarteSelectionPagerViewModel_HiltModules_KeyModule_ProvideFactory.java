/*
 * Exposes KeyModule's key string for the pager view model to Dagger as a Factory. The factory is
 * stateless, so create returns a single instance kept in a holder class, and get only forwards to
 * the static provide.
 */
package pl.garrofen.feature.alacarte.selection.ui.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlaCarteSelectionPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is initialised on first use, so the shared instance is created lazily and
   * without explicit locking.
   */
  public static AlaCarteSelectionPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a @Provides method without @Nullable may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(AlaCarteSelectionPagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlaCarteSelectionPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlaCarteSelectionPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
