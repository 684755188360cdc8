/*
 * Builds OrderSummaryViewModel objects from twelve dependency Provider handles. The constructor
 * and the static create method only store the handles. get resolves each handle once per call and
 * passes the twelve values to newInstance, which calls the view model constructor, so every get
 * builds a new view model. The Hilt modules in OrderSummaryViewModel_HiltModules register that
 * view model under its class name.
 */
package pl.garrofen.feature.ordersummary.ui;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.mydiet.ui.home.UserPanelProvider;
import pl.garrofen.feature.ordersummary.DeliveryAddressMapper;
import pl.garrofen.feature.ordersummary.OrderSummaryFeature;
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
  /**
   * Every field keeps an unresolved Provider, so each get call obtains its dependencies anew from
   * the graph rather than reusing values captured at construction.
   */
  private final Provider<OrderSummaryRepository> orderSummaryRepositoryProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Supplies the Application, which newInstance passes on as the context argument. Being the
   * application object rather than an Activity, it lives as long as the process.
   */
  private final Provider<Application> contextProvider;

  private final Provider<LoyaltyDelegatesManager> loyaltyDelegatesManagerProvider;

  /**
   * Supplies the UserPanelProvider, which newInstance receives under the plain name provider as
   * its seventh argument.
   */
  private final Provider<UserPanelProvider> providerProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  /**
   * Supplies the Gson instance, which is passed to the view model as its tenth argument.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OrderSummaryFeature> orderSummaryFeatureProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  /**
   * The handles are stored without null checks. A null handle fails only when get calls it, with a
   * NullPointerException.
   */
  public OrderSummaryViewModel_Factory(
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Application> contextProvider,
      Provider<LoyaltyDelegatesManager> loyaltyDelegatesManagerProvider,
      Provider<UserPanelProvider> providerProvider, Provider<OrderStore> orderStoreProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider, Provider<Gson> gsonProvider,
      Provider<OrderSummaryFeature> orderSummaryFeatureProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.orderSummaryRepositoryProvider = orderSummaryRepositoryProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.loyaltyDelegatesManagerProvider = loyaltyDelegatesManagerProvider;
    this.providerProvider = providerProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.gsonProvider = gsonProvider;
    this.orderSummaryFeatureProvider = orderSummaryFeatureProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public OrderSummaryViewModel get() {
    // Arguments are evaluated left to right, so the repository is resolved first and the Google
    // Analytics helper last. An exception from any handle stops the remaining resolutions, and no
    // view model is created.
    return newInstance(orderSummaryRepositoryProvider.get(), userProfileUpdaterProvider.get(), deliveryAddressMapperProvider.get(), appPreferencesProvider.get(), contextProvider.get(), loyaltyDelegatesManagerProvider.get(), providerProvider.get(), orderStoreProvider.get(), facebookEventsHelperProvider.get(), gsonProvider.get(), orderSummaryFeatureProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same twelve handles in the same order and
   * returns a new factory on each call.
   */
  public static OrderSummaryViewModel_Factory create(
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Application> contextProvider,
      Provider<LoyaltyDelegatesManager> loyaltyDelegatesManagerProvider,
      Provider<UserPanelProvider> providerProvider, Provider<OrderStore> orderStoreProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider, Provider<Gson> gsonProvider,
      Provider<OrderSummaryFeature> orderSummaryFeatureProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new OrderSummaryViewModel_Factory(orderSummaryRepositoryProvider, userProfileUpdaterProvider, deliveryAddressMapperProvider, appPreferencesProvider, contextProvider, loyaltyDelegatesManagerProvider, providerProvider, orderStoreProvider, facebookEventsHelperProvider, gsonProvider, orderSummaryFeatureProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * Creates the view model straight from resolved dependencies without touching any handle. get
   * relies on this method, so constructor changes need only be mirrored here and in the argument
   * list of get.
   */
  public static OrderSummaryViewModel newInstance(OrderSummaryRepository orderSummaryRepository,
      UserProfileUpdater userProfileUpdater, DeliveryAddressMapper deliveryAddressMapper,
      AppPreferences appPreferences, Application context,
      LoyaltyDelegatesManager loyaltyDelegatesManager, UserPanelProvider provider,
      OrderStore orderStore, FacebookEventsHelper facebookEventsHelper, Gson gson,
      OrderSummaryFeature orderSummaryFeature,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    // Parameter order here must match the view model constructor exactly. A new dependency needs a
    // field, a parameter in the constructor, create and this method, and a call in get, each at
    // the same position.
    return new OrderSummaryViewModel(orderSummaryRepository, userProfileUpdater, deliveryAddressMapper, appPreferences, context, loyaltyDelegatesManager, provider, orderStore, facebookEventsHelper, gson, orderSummaryFeature, googleAnalyticsEventsHelper);
  }
}
