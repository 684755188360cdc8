/*
 * Supplies SelectDeliveryMealsFeature objects to Dagger. On each get call it fetches a
 * StyleProvider and an AppPreferences from the two injected providers and passes them to the
 * provides method on MainModule.INSTANCE. Nothing is cached here, so every get builds through the
 * module method again. A null result fails the non-null check instead of reaching callers.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class MainModule_ProvidesSelectDeliveryMealsFeatureFactory implements Factory<SelectDeliveryMealsFeature> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public MainModule_ProvidesSelectDeliveryMealsFeatureFactory(Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SelectDeliveryMealsFeature get() {
    // Both dependencies are resolved anew on each call, the style first and then the preferences.
    return providesSelectDeliveryMealsFeature(styleProvider.get(), appPreferencesProvider.get());
  }

  public static MainModule_ProvidesSelectDeliveryMealsFeatureFactory create(
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new MainModule_ProvidesSelectDeliveryMealsFeatureFactory(styleProvider, appPreferencesProvider);
  }

  public static SelectDeliveryMealsFeature providesSelectDeliveryMealsFeature(StyleProvider styleProvider, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesSelectDeliveryMealsFeature(styleProvider, appPreferences));
  }
}
