/*
 * Creates SelectDeliveryMealsViewModel from five dependencies: the meals store, the order store,
 * the toolbar feature and two event helpers. The providers are held here and are only resolved
 * when get() is called. So each get() builds a new view model, while the dependencies are shared
 * or fresh depending on how they are bound.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class SelectDeliveryMealsViewModel_Factory implements Factory<SelectDeliveryMealsViewModel> {
  /**
   * Provides the meals store passed as the first constructor argument.
   */
  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  /**
   * Provides the order store used for the order in progress.
   */
  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  /**
   * Provides the two analytics helpers, this one and the next, passed last to the constructor.
   */
  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public SelectDeliveryMealsViewModel_Factory(Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public SelectDeliveryMealsViewModel get() {
    // All five providers are called on every get(). If a binding is unscoped, each new view model
    // gets its own copy.
    return newInstance(selectMealsStoreProvider.get(), orderStoreProvider.get(), customToolbarFeatureProvider.get(), facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static SelectDeliveryMealsViewModel_Factory create(
      Provider<SelectMealsStore> selectMealsStoreProvider, Provider<OrderStore> orderStoreProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    // This only wraps the providers; nothing is resolved until get().
    return new SelectDeliveryMealsViewModel_Factory(selectMealsStoreProvider, orderStoreProvider, customToolbarFeatureProvider, facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * The arguments are passed on in constructor order, so reordering the constructor parameters
   * means changing them here too.
   */
  public static SelectDeliveryMealsViewModel newInstance(SelectMealsStore selectMealsStore,
      OrderStore orderStore, CustomToolbarFeature customToolbarFeature,
      FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new SelectDeliveryMealsViewModel(selectMealsStore, orderStore, customToolbarFeature, facebookEventsHelper, googleAnalyticsEventsHelper);
  }
}
