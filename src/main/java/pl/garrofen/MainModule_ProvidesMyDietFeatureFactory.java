/*
 * Supplies MyDietFeature to Dagger from MainModule.INSTANCE. It needs no inputs, so create()
 * returns a single shared factory.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.mydiet.MyDietFeature;

public final class MainModule_ProvidesMyDietFeatureFactory implements Factory<MyDietFeature> {
  @Override
  public MyDietFeature get() {
    return providesMyDietFeature();
  }

  public static MainModule_ProvidesMyDietFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyDietFeature providesMyDietFeature() {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesMyDietFeature());
  }

  /**
   * Built once, lazily, when create() first initializes this holder.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesMyDietFeatureFactory INSTANCE =
        new MainModule_ProvidesMyDietFeatureFactory();
  }
}
