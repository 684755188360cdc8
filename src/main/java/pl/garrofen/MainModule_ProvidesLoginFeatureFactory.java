/*
 * Supplies LoginFeature to Dagger from MainModule.INSTANCE with no inputs. create() always returns
 * the same shared factory.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.login.LoginFeature;

public final class MainModule_ProvidesLoginFeatureFactory implements Factory<LoginFeature> {
  @Override
  public LoginFeature get() {
    return providesLoginFeature();
  }

  public static MainModule_ProvidesLoginFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginFeature providesLoginFeature() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesLoginFeature());
  }

  /**
   * Initialized lazily by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesLoginFeatureFactory INSTANCE =
        new MainModule_ProvidesLoginFeatureFactory();
  }
}
