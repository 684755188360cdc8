/*
 * Creates InputViewModel instances for Dagger by passing in a Google Analytics events helper taken
 * from its provider. get pulls a helper on each call and hands it to newInstance, which is the
 * only place the constructor is called.
 */
package pl.garrofen.feature.bmrcalculator.form.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InputViewModel_Factory implements Factory<InputViewModel> {
  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public InputViewModel_Factory(
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public InputViewModel get() {
    // Every call builds a new view model, because this factory keeps no cached instance.
    return newInstance(googleAnalyticsEventsHelperProvider.get());
  }

  public static InputViewModel_Factory create(
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new InputViewModel_Factory(googleAnalyticsEventsHelperProvider);
  }

  public static InputViewModel newInstance(
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new InputViewModel(googleAnalyticsEventsHelper);
  }
}
