/*
 * Supplies EditExclusionsFeature to Dagger from MainModule.INSTANCE, needing no inputs. The
 * stateless factory is shared through a lazy holder.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.exclusions.ui.EditExclusionsFeature;

public final class MainModule_ProvidesEditExclusionsFeatureFactory
    implements Factory<EditExclusionsFeature> {
  @Override
  public EditExclusionsFeature get() {
    return providesEditExclusionsFeature();
  }

  public static MainModule_ProvidesEditExclusionsFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditExclusionsFeature providesEditExclusionsFeature() {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesEditExclusionsFeature());
  }

  /**
   * The first call to create() triggers this class's initialization, which constructs the factory
   * once.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesEditExclusionsFeatureFactory INSTANCE =
        new MainModule_ProvidesEditExclusionsFeatureFactory();
  }
}
