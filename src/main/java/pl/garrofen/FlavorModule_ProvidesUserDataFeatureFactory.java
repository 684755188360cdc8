/*
 * Supplies the UserDataFeature binding. Each get() pulls the string-keyed options map from the
 * provider and returns what FlavorModule.INSTANCE.providesUserDataFeature builds from it. Nothing
 * is stored between calls.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.userdata.ui.UserDataFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesUserDataFeatureFactory implements Factory<UserDataFeature> {
  private final Provider<Map<String, UserDataFeature>> optionsProvider;

  public FlavorModule_ProvidesUserDataFeatureFactory(
      Provider<Map<String, UserDataFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public UserDataFeature get() {
    return providesUserDataFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesUserDataFeatureFactory create(
      Provider<Map<String, UserDataFeature>> optionsProvider) {
    return new FlavorModule_ProvidesUserDataFeatureFactory(optionsProvider);
  }

  public static UserDataFeature providesUserDataFeature(Map<String, UserDataFeature> options) {
    // The module's result passes through a non-null check that throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesUserDataFeature(options));
  }
}
