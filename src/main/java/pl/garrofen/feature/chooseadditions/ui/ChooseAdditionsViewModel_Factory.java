/*
 * Builds ChooseAdditionsViewModel instances from eight dependencies supplied through providers:
 * the application, the choose-additions feature, the order store, Firebase Analytics, Facebook and
 * Google Analytics event helpers, app preferences and Gson. The factory holds only providers. Each
 * get call resolves every provider once and passes the results to the view model constructor, so
 * each call yields a new view model. create mirrors the constructor, and newInstance lets callers
 * that already hold the values skip the providers.
 */
package pl.garrofen.feature.chooseadditions.ui;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeature;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ChooseAdditionsViewModel_Factory implements Factory<ChooseAdditionsViewModel> {
  /**
   * Keeping providers instead of resolved values means building the factory resolves no dependency
   * yet.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public ChooseAdditionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider,
      Provider<OrderStore> orderStoreProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.chooseAdditionsFeatureProvider = chooseAdditionsFeatureProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ChooseAdditionsViewModel get() {
    // Every provider is resolved on each call, in parameter order. Because the eight parameter
    // types all differ, an argument order that disagrees with newInstance would not compile.
    return newInstance(applicationProvider.get(), chooseAdditionsFeatureProvider.get(), orderStoreProvider.get(), firebaseAnalyticsProvider.get(), facebookEventsHelperProvider.get(), appPreferencesProvider.get(), gsonProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static ChooseAdditionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider,
      Provider<OrderStore> orderStoreProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ChooseAdditionsViewModel_Factory(applicationProvider, chooseAdditionsFeatureProvider, orderStoreProvider, firebaseAnalyticsProvider, facebookEventsHelperProvider, appPreferencesProvider, gsonProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * Construction with values already resolved. No argument is checked for null before it reaches
   * the view model constructor.
   */
  public static ChooseAdditionsViewModel newInstance(Application application,
      ChooseAdditionsFeature chooseAdditionsFeature, OrderStore orderStore,
      FirebaseAnalytics firebaseAnalytics, FacebookEventsHelper facebookEventsHelper,
      AppPreferences appPreferences, Gson gson, GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new ChooseAdditionsViewModel(application, chooseAdditionsFeature, orderStore, firebaseAnalytics, facebookEventsHelper, appPreferences, gson, googleAnalyticsEventsHelper);
  }
}
