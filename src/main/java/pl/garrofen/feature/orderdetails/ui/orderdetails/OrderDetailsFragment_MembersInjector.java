/*
 * Fills six dependencies of OrderDetailsFragment, among them error handling, style, user panel
 * storage, app preferences and analytics, under Dagger's MembersInjector contract. The
 * constructor, or create, stores one Provider per dependency. injectMembers then asks each
 * provider for one value and passes it to the matching static inject method, which writes the
 * fragment's field.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  /**
   * One provider per injected field; each is set once in the constructor and read only in
   * injectMembers.
   */
  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Takes the six providers in field order; create forwards them to this constructor in that same
   * order.
   */
  public OrderDetailsFragment_MembersInjector(
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new OrderDetailsFragment_MembersInjector(dietInfoHelperFeatureProvider, styleProvider, errorHandlerProvider, userPanelStorageProvider, appPreferencesProvider, firebaseAnalyticsProvider);
  }

  /**
   * Asks each provider once per call, in the listed order; whether two fragments share an instance
   * depends on what each provider returns. Calling it again on the same fragment overwrites all
   * six fields.
   */
  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    injectDietInfoHelperFeature(instance, dietInfoHelperFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectUserPanelStorage(instance, userPanelStorageProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Each static inject method writes one field, so it can be called alone, and the fragment field
   * it writes must not be private.
   */
  public static void injectDietInfoHelperFeature(OrderDetailsFragment instance,
      DietInfoHelperFeature dietInfoHelperFeature) {
    instance.dietInfoHelperFeature = dietInfoHelperFeature;
  }

  public static void injectStyleProvider(OrderDetailsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(OrderDetailsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserPanelStorage(OrderDetailsFragment instance,
      UserPanelStorage userPanelStorage) {
    instance.userPanelStorage = userPanelStorage;
  }

  public static void injectAppPreferences(OrderDetailsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFirebaseAnalytics(OrderDetailsFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
