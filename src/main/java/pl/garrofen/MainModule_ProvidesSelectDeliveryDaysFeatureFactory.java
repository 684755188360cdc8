/*
 * Supplies SelectDeliveryDaysFeature to Dagger, built by MainModule.INSTANCE from an
 * AppPreferences and a StyleProvider. Both come from injected providers read on each get(),
 * preferences first. This is the reverse of the order the More feature factory uses, so
 * constructor and create() arguments must follow it here. Nothing that is built gets cached.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class MainModule_ProvidesSelectDeliveryDaysFeatureFactory
    implements Factory<SelectDeliveryDaysFeature> {
  /**
   * Provider of AppPreferences; it supplies the first argument to the module method.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Provider of StyleProvider; it supplies the second argument to the module method.
   */
  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvidesSelectDeliveryDaysFeatureFactory(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public SelectDeliveryDaysFeature get() {
    // Preferences are resolved before the style, matching the module method's parameter order.
    return providesSelectDeliveryDaysFeature(appPreferencesProvider.get(), styleProvider.get());
  }

  public static MainModule_ProvidesSelectDeliveryDaysFeatureFactory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesSelectDeliveryDaysFeatureFactory(appPreferencesProvider, styleProvider);
  }

  public static SelectDeliveryDaysFeature providesSelectDeliveryDaysFeature(
      AppPreferences appPreferences, StyleProvider styleProvider) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesSelectDeliveryDaysFeature(appPreferences, styleProvider));
  }
}
