/*
 * Builds InformationClauseViewModel instances for Dagger from three providers: the information
 * clause service, the analytics events helper and a SavedStateHandle. get resolves every provider
 * on each call and passes the values to newInstance, so each call yields a new view model. create
 * and newInstance are static entry points that only wrap the constructors.
 */
package pl.garrofen.feature.informationclause.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.informationclause.ui.network.service.InformationClauseService;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformationClauseViewModel_Factory implements Factory<InformationClauseViewModel> {
  private final Provider<InformationClauseService> informationClauseServiceProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InformationClauseViewModel_Factory(
      Provider<InformationClauseService> informationClauseServiceProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.informationClauseServiceProvider = informationClauseServiceProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InformationClauseViewModel get() {
    // Providers are queried in constructor-parameter order. Nothing is cached, so two calls never
    // return the same view model.
    return newInstance(informationClauseServiceProvider.get(), googleAnalyticsEventsHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static InformationClauseViewModel_Factory create(
      Provider<InformationClauseService> informationClauseServiceProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InformationClauseViewModel_Factory(informationClauseServiceProvider, googleAnalyticsEventsHelperProvider, savedStateHandleProvider);
  }

  public static InformationClauseViewModel newInstance(
      InformationClauseService informationClauseService,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper, SavedStateHandle savedStateHandle) {
    return new InformationClauseViewModel(informationClauseService, googleAnalyticsEventsHelper, savedStateHandle);
  }
}
