/*
 * Builds ChooseCaloricViewModel with eight dependencies. They cover the ChooseCaloricProvider data
 * source, the SelectMealsStore and OrderStore shared stores, the Firebase, Facebook-event and
 * Google Analytics helpers, and the adapter manager and feature object that the fragment's members
 * injector also receives. Hilt reaches this factory through the map key registered in
 * ChooseCaloricViewModel_HiltModules. get resolves every provider and calls newInstance, which
 * forwards them positionally to the constructor.
 */
package pl.garrofen.feature.choosecaloric.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature;
import pl.garrofen.feature.choosecaloric.ui.util.ChooseCaloricAdapterManager;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ChooseCaloricViewModel_Factory implements Factory<ChooseCaloricViewModel> {
  /**
   * Holds a Provider of ChooseCaloricProvider, not the provider object itself; its instances come
   * from ChooseCaloricProvider_Factory or whatever binding the component uses.
   */
  private final Provider<ChooseCaloricProvider> chooseCaloricProvider;

  /**
   * The meal and order stores are state that other screens also use, so the view model's writes to
   * them are visible wherever the same store instance is injected.
   */
  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  private final Provider<OrderStore> orderStoreProvider;

  /**
   * The three analytics helpers only receive events from the view model; none of them feeds data
   * back into its construction.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<ChooseCaloricAdapterManager> adapterManagerProvider;

  private final Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider;

  public ChooseCaloricViewModel_Factory(Provider<ChooseCaloricProvider> chooseCaloricProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<ChooseCaloricAdapterManager> adapterManagerProvider,
      Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider) {
    this.chooseCaloricProvider = chooseCaloricProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.adapterManagerProvider = adapterManagerProvider;
    this.chooseCaloricFeatureProvider = chooseCaloricFeatureProvider;
  }

  @Override
  public ChooseCaloricViewModel get() {
    // Each call resolves all eight providers in constructor order, so a failure in any provider
    // means no view model is created.
    return newInstance(chooseCaloricProvider.get(), selectMealsStoreProvider.get(), orderStoreProvider.get(), firebaseAnalyticsProvider.get(), facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get(), adapterManagerProvider.get(), chooseCaloricFeatureProvider.get());
  }

  public static ChooseCaloricViewModel_Factory create(
      Provider<ChooseCaloricProvider> chooseCaloricProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<ChooseCaloricAdapterManager> adapterManagerProvider,
      Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider) {
    return new ChooseCaloricViewModel_Factory(chooseCaloricProvider, selectMealsStoreProvider, orderStoreProvider, firebaseAnalyticsProvider, facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider, adapterManagerProvider, chooseCaloricFeatureProvider);
  }

  /**
   * Positional forwarding: reordering these parameters without changing the constructor would pass
   * dependencies to the wrong slots wherever types coincide.
   */
  public static ChooseCaloricViewModel newInstance(ChooseCaloricProvider chooseCaloricProvider,
      SelectMealsStore selectMealsStore, OrderStore orderStore,
      FirebaseAnalytics firebaseAnalytics, FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper,
      ChooseCaloricAdapterManager adapterManager, ChooseCaloricFeature chooseCaloricFeature) {
    return new ChooseCaloricViewModel(chooseCaloricProvider, selectMealsStore, orderStore, firebaseAnalytics, facebookEventsHelper, googleAnalyticsEventsHelper, adapterManager, chooseCaloricFeature);
  }
}
