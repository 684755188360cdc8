/*
 * Creates AutoPayProvider objects by taking an AutoPayRepository, an AutoPayRequestMapper, an
 * AutoPayResultMapper and an OrderSummaryOrderResultMapper from their providers and passing them
 * to the constructor in that order. Unlike the repository factory, there is no field injection
 * step, so the constructor alone sets up the instance. create builds the factory, and newInstance
 * builds the object directly from values the caller already has.
 */
package pl.garrofen.feature.autopay.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.autopay.repository.AutoPayRepository;
import pl.garrofen.feature.ordersummary.OrderSummaryOrderResultMapper;

public final class AutoPayProvider_Factory implements Factory<AutoPayProvider> {
  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private final Provider<AutoPayRequestMapper> requestMapperProvider;

  private final Provider<AutoPayResultMapper> resultMapperProvider;

  private final Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider;

  public AutoPayProvider_Factory(Provider<AutoPayRepository> autoPayRepositoryProvider,
      Provider<AutoPayRequestMapper> requestMapperProvider,
      Provider<AutoPayResultMapper> resultMapperProvider,
      Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider) {
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.orderResultMapperProvider = orderResultMapperProvider;
  }

  @Override
  public AutoPayProvider get() {
    // Each get asks every provider again. Whether the repository and mappers are shared between
    // calls depends on how those providers are scoped, not on this factory.
    return newInstance(autoPayRepositoryProvider.get(), requestMapperProvider.get(), resultMapperProvider.get(), orderResultMapperProvider.get());
  }

  public static AutoPayProvider_Factory create(
      Provider<AutoPayRepository> autoPayRepositoryProvider,
      Provider<AutoPayRequestMapper> requestMapperProvider,
      Provider<AutoPayResultMapper> resultMapperProvider,
      Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider) {
    return new AutoPayProvider_Factory(autoPayRepositoryProvider, requestMapperProvider, resultMapperProvider, orderResultMapperProvider);
  }

  /**
   * The argument order must match AutoPayProvider's constructor, with the repository first and the
   * order-result mapper last.
   */
  public static AutoPayProvider newInstance(AutoPayRepository autoPayRepository,
      AutoPayRequestMapper requestMapper, AutoPayResultMapper resultMapper,
      OrderSummaryOrderResultMapper orderResultMapper) {
    return new AutoPayProvider(autoPayRepository, requestMapper, resultMapper, orderResultMapper);
  }
}
