/*
 * Provides an AddToCartConfirmationFeature from MainModule.INSTANCE with no inputs. The factory
 * therefore has no fields, and one shared instance serves every create() call.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature;

public final class MainModule_ProvidesAddToCartConfirmationFeatureFactory implements Factory<AddToCartConfirmationFeature> {
  @Override
  public AddToCartConfirmationFeature get() {
    return providesAddToCartConfirmationFeature();
  }

  public static MainModule_ProvidesAddToCartConfirmationFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddToCartConfirmationFeature providesAddToCartConfirmationFeature() {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesAddToCartConfirmationFeature());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, and class
   * initialization runs once, giving a single lazily built factory.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesAddToCartConfirmationFeatureFactory INSTANCE = new MainModule_ProvidesAddToCartConfirmationFeatureFactory();
  }
}
