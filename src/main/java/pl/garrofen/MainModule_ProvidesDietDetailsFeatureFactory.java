/*
 * Supplies DietDetailsFeature to Dagger from MainModule.INSTANCE. get() forwards to the static
 * method, which callers can also use without a factory.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFeature;

public final class MainModule_ProvidesDietDetailsFeatureFactory
    implements Factory<DietDetailsFeature> {
  @Override
  public DietDetailsFeature get() {
    return providesDietDetailsFeature();
  }

  public static MainModule_ProvidesDietDetailsFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DietDetailsFeature providesDietDetailsFeature() {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesDietDetailsFeature());
  }

  /**
   * The holder class defers building the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesDietDetailsFeatureFactory INSTANCE =
        new MainModule_ProvidesDietDetailsFeatureFactory();
  }
}
