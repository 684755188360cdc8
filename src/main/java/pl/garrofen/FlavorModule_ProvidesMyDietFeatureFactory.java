/*
 * Yields MyDietFeature: get() pulls the String-keyed map from its provider, FlavorModule.INSTANCE
 * returns the feature for it, and a null return raises NullPointerException.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.mydiet.MyDietFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesMyDietFeatureFactory implements Factory<MyDietFeature> {
  // Not read by the constructor; the first read happens in get().
  private final Provider<Map<String, MyDietFeature>> optionsProvider;

  public FlavorModule_ProvidesMyDietFeatureFactory(
      Provider<Map<String, MyDietFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // No result is stored; each call repeats the lookup.
  @Override
  public MyDietFeature get() {
    return providesMyDietFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesMyDietFeatureFactory create(
      Provider<Map<String, MyDietFeature>> optionsProvider) {
    return new FlavorModule_ProvidesMyDietFeatureFactory(optionsProvider);
  }

  // Takes a ready map, so it runs without any provider; the null check still applies.
  public static MyDietFeature providesMyDietFeature(Map<String, MyDietFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesMyDietFeature(options));
  }
}
