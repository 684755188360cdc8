/*
 * Creates the catering selection view model from a link-sending provider and app preferences. get
 * reads both providers on every call and passes the values to newInstance, which calls the view
 * model's constructor. create builds the factory itself from the two providers.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.resetpassword.ui.screens.SendLinkToResetPasswordProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResetPasswordSelectCateringViewModel_Factory implements Factory<ResetPasswordSelectCateringViewModel> {
  private final Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ResetPasswordSelectCateringViewModel_Factory(
      Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.sendLinkToResetPasswordProvider = sendLinkToResetPasswordProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ResetPasswordSelectCateringViewModel get() {
    // Each call returns a new view model; providers are read in constructor argument order.
    return newInstance(sendLinkToResetPasswordProvider.get(), appPreferencesProvider.get());
  }

  public static ResetPasswordSelectCateringViewModel_Factory create(
      Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ResetPasswordSelectCateringViewModel_Factory(sendLinkToResetPasswordProvider, appPreferencesProvider);
  }

  // Takes ready values instead of providers, for callers that already hold both dependencies.
  public static ResetPasswordSelectCateringViewModel newInstance(
      SendLinkToResetPasswordProvider sendLinkToResetPasswordProvider,
      AppPreferences appPreferences) {
    return new ResetPasswordSelectCateringViewModel(sendLinkToResetPasswordProvider, appPreferences);
  }
}
