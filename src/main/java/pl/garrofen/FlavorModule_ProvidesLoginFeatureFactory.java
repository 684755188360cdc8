/*
 * Supplies LoginFeature: get() reads the String-keyed options map from its provider and passes it
 * to FlavorModule.INSTANCE, rejecting a null result.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.login.LoginFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesLoginFeatureFactory implements Factory<LoginFeature> {
  private final Provider<Map<String, LoginFeature>> optionsProvider;

  public FlavorModule_ProvidesLoginFeatureFactory(
      Provider<Map<String, LoginFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Each invocation asks the provider for the map again and does not remember the previous
  // feature.
  @Override
  public LoginFeature get() {
    return providesLoginFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesLoginFeatureFactory create(
      Provider<Map<String, LoginFeature>> optionsProvider) {
    return new FlavorModule_ProvidesLoginFeatureFactory(optionsProvider);
  }

  // Common path for get() and direct callers; a null module result throws NullPointerException.
  public static LoginFeature providesLoginFeature(Map<String, LoginFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesLoginFeature(options));
  }
}
