/*
 * Supplies UserDataFeature objects by calling MainModule.INSTANCE with no arguments; get repeats
 * that call each time and rejects a null result.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.userdata.ui.UserDataFeature;

public final class MainModule_ProvidesUserDataFeatureFactory implements Factory<UserDataFeature> {
  @Override
  public UserDataFeature get() {
    return providesUserDataFeature();
  }

  /**
   * Returns the same stateless factory on every call instead of allocating a new one.
   */
  public static MainModule_ProvidesUserDataFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataFeature providesUserDataFeature() {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesUserDataFeature());
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvidesUserDataFeatureFactory INSTANCE = new MainModule_ProvidesUserDataFeatureFactory();
  }
}
