/*
 * Supplies AppPreferencesFeature from MainModule.INSTANCE, which needs no inputs. Both get() and
 * the static method end in the same module call, and a null result is rejected with
 * NullPointerException.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pl.garrofen.feature.sharedpreferences.AppPreferencesFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesAppPreferencesFeatureFactory implements Factory<AppPreferencesFeature> {
  @Override
  public AppPreferencesFeature get() {
    return providesAppPreferencesFeature();
  }

  public static MainModule_ProvidesAppPreferencesFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppPreferencesFeature providesAppPreferencesFeature() {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesAppPreferencesFeature());
  }

  // The JVM initializes this holder only when create() first touches it, so the stateless factory
  // is built once, lazily, and then shared.
  private static final class InstanceHolder {
    private static final MainModule_ProvidesAppPreferencesFeatureFactory INSTANCE = new MainModule_ProvidesAppPreferencesFeatureFactory();
  }
}
