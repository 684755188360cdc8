/*
 * Supplies DietDetailsViewModel instances from four providers: the Application, a diet info
 * helper, an analytics events helper and a DietDetailsProvider. get() resolves them and delegates
 * to newInstance, which calls the view model's constructor, so each call yields a new view model.
 * The DietDetailsProvider argument is the type that DietDetailsProvider_Factory in this package
 * builds.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.utils.DietInfoHelperFeature;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class DietDetailsViewModel_Factory implements Factory<DietDetailsViewModel> {
  /**
   * The Application instance is what the view model's constructor receives as its context
   * parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<DietDetailsProvider> dietDetailsProvider;

  public DietDetailsViewModel_Factory(Provider<Application> contextProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<DietDetailsProvider> dietDetailsProvider) {
    this.contextProvider = contextProvider;
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.dietDetailsProvider = dietDetailsProvider;
  }

  /**
   * Fetches every dependency anew on each call; if any provider throws, no view model is created.
   */
  @Override
  public DietDetailsViewModel get() {
    return newInstance(contextProvider.get(), dietInfoHelperFeatureProvider.get(), googleAnalyticsEventsHelperProvider.get(), dietDetailsProvider.get());
  }

  public static DietDetailsViewModel_Factory create(Provider<Application> contextProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<DietDetailsProvider> dietDetailsProvider) {
    return new DietDetailsViewModel_Factory(contextProvider, dietInfoHelperFeatureProvider, googleAnalyticsEventsHelperProvider, dietDetailsProvider);
  }

  /**
   * A static entry point for callers that already hold the four values.
   */
  public static DietDetailsViewModel newInstance(Application context,
      DietInfoHelperFeature dietInfoHelperFeature,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper, DietDetailsProvider dietDetailsProvider) {
    return new DietDetailsViewModel(context, dietInfoHelperFeature, googleAnalyticsEventsHelper, dietDetailsProvider);
  }
}
