/*
 * Builds OrderSummaryProvider objects for Dagger from nine dependency Provider handles. The
 * constructor, and the static create method that wraps it, only store those handles, so nothing is
 * resolved until get runs. Each get call asks every handle for a value and passes the nine results
 * to newInstance, which calls the OrderSummaryProvider constructor. As a result, every get call
 * yields a new OrderSummaryProvider.
 */
package pl.garrofen.feature.ordersummary.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.ordersummary.DeliveryAddressMapper;
import pl.garrofen.feature.ordersummary.OrderSummaryOrderResultMapper;
import pl.garrofen.feature.ordersummary.OrderSummaryRequestMapper;
import pl.garrofen.feature.ordersummary.PromoCodeRequestMapper;
import pl.garrofen.feature.ordersummary.PromoCodeResultMapper;
import pl.garrofen.feature.ordersummary.RefundableDepositsListMapper;
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class OrderSummaryProvider_Factory implements Factory<OrderSummaryProvider> {
  /**
   * Each field holds a Provider rather than a value, so resolution is deferred to get and repeated
   * on every call. Whether a call returns a shared or a new dependency depends on how that binding
   * is scoped in the graph.
   */
  private final Provider<OrderSummaryRepository> orderSummaryRepositoryProvider;

  private final Provider<OrderSummaryRequestMapper> requestMapperProvider;

  private final Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider;

  /**
   * Supplies the PromoCodeRequestMapper, which newInstance receives under the name
   * validatePromoCodeMapper and passes on as the fourth constructor argument.
   */
  private final Provider<PromoCodeRequestMapper> validatePromoCodeMapperProvider;

  private final Provider<PromoCodeResultMapper> promoCodeResultMapperProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RefundableDepositsListMapper> refundableDepositsListMapperProvider;

  /**
   * The handles are stored as given, without any null check. A null handle shows up only later, as
   * a NullPointerException when get dereferences it.
   */
  public OrderSummaryProvider_Factory(
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<OrderSummaryRequestMapper> requestMapperProvider,
      Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider,
      Provider<PromoCodeRequestMapper> validatePromoCodeMapperProvider,
      Provider<PromoCodeResultMapper> promoCodeResultMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RefundableDepositsListMapper> refundableDepositsListMapperProvider) {
    this.orderSummaryRepositoryProvider = orderSummaryRepositoryProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.orderResultMapperProvider = orderResultMapperProvider;
    this.validatePromoCodeMapperProvider = validatePromoCodeMapperProvider;
    this.promoCodeResultMapperProvider = promoCodeResultMapperProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.refundableDepositsListMapperProvider = refundableDepositsListMapperProvider;
  }

  @Override
  public OrderSummaryProvider get() {
    // Java evaluates arguments left to right, so the repository is resolved first and the
    // refundable deposits mapper last. If any handle throws, the later handles are not asked and
    // no OrderSummaryProvider is built.
    return newInstance(orderSummaryRepositoryProvider.get(), requestMapperProvider.get(), orderResultMapperProvider.get(), validatePromoCodeMapperProvider.get(), promoCodeResultMapperProvider.get(), userProfileUpdaterProvider.get(), deliveryAddressMapperProvider.get(), appPreferencesProvider.get(), refundableDepositsListMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same nine handles in the same order.
   */
  public static OrderSummaryProvider_Factory create(
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<OrderSummaryRequestMapper> requestMapperProvider,
      Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider,
      Provider<PromoCodeRequestMapper> validatePromoCodeMapperProvider,
      Provider<PromoCodeResultMapper> promoCodeResultMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RefundableDepositsListMapper> refundableDepositsListMapperProvider) {
    return new OrderSummaryProvider_Factory(orderSummaryRepositoryProvider, requestMapperProvider, orderResultMapperProvider, validatePromoCodeMapperProvider, promoCodeResultMapperProvider, userProfileUpdaterProvider, deliveryAddressMapperProvider, appPreferencesProvider, refundableDepositsListMapperProvider);
  }

  /**
   * Builds an OrderSummaryProvider directly from already resolved dependencies, skipping the
   * handles entirely. get is this method applied to freshly resolved handles.
   */
  public static OrderSummaryProvider newInstance(OrderSummaryRepository orderSummaryRepository,
      OrderSummaryRequestMapper requestMapper,
      OrderSummaryOrderResultMapper orderResultMapper,
      PromoCodeRequestMapper validatePromoCodeMapper,
      PromoCodeResultMapper promoCodeResultMapper, UserProfileUpdater userProfileUpdater,
      DeliveryAddressMapper deliveryAddressMapper, AppPreferences appPreferences,
      RefundableDepositsListMapper refundableDepositsListMapper) {
    // Arguments map one to one onto the constructor parameters. Adding a dependency means adding a
    // field, a parameter to the constructor, create and this method, and a call in get, all in the
    // same position.
    return new OrderSummaryProvider(orderSummaryRepository, requestMapper, orderResultMapper, validatePromoCodeMapper, promoCodeResultMapper, userProfileUpdater, deliveryAddressMapper, appPreferences, refundableDepositsListMapper);
  }
}
