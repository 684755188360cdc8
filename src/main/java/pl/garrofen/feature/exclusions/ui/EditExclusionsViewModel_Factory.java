/*
 * Builds EditExclusionsViewModel instances for Dagger from an EditDietOwnerProvider and a
 * GoogleAnalyticsEventsHelper. The constructor and create only store the two Providers. get
 * resolves both at call time and hands them to newInstance, which is the single spot that calls
 * the view model's constructor.
 */
package pl.garrofen.feature.exclusions.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditExclusionsViewModel_Factory implements Factory<EditExclusionsViewModel> {
  // Holds a Provider of EditDietOwnerProvider, the same type that EditDietOwnerProvider_Factory
  // builds.
  private final Provider<EditDietOwnerProvider> editDietOwnerProviderProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public EditExclusionsViewModel_Factory(
      Provider<EditDietOwnerProvider> editDietOwnerProviderProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.editDietOwnerProviderProvider = editDietOwnerProviderProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public EditExclusionsViewModel get() {
    // Each call constructs a new view model with freshly resolved dependencies.
    return newInstance(editDietOwnerProviderProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static EditExclusionsViewModel_Factory create(
      Provider<EditDietOwnerProvider> editDietOwnerProviderProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new EditExclusionsViewModel_Factory(editDietOwnerProviderProvider, googleAnalyticsEventsHelperProvider);
  }

  public static EditExclusionsViewModel newInstance(EditDietOwnerProvider editDietOwnerProvider,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new EditExclusionsViewModel(editDietOwnerProvider, googleAnalyticsEventsHelper);
  }
}
