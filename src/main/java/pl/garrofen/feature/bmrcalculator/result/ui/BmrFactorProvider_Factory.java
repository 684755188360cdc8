/*
 * Builds BmrFactorProvider instances for Dagger by holding one Provider per constructor dependency
 * and pulling a value from each whenever get is called. The static create and newInstance helpers
 * let the dependency graph either wrap the providers in this factory or build the object directly
 * from values it has already resolved.
 */
package pl.garrofen.feature.bmrcalculator.result.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.bmrcalculator.result.CalculatorRequestMapper;
import pl.garrofen.feature.bmrcalculator.result.CalculatorResponseMapper;
import pl.garrofen.feature.bmrcalculator.result.repository.BmrCalculatorRepository;

@SuppressWarnings("unchecked")
public final class BmrFactorProvider_Factory implements Factory<BmrFactorProvider> {
  private final Provider<BmrCalculatorRepository> repositoryProvider;

  private final Provider<CalculatorRequestMapper> requestMapperProvider;

  private final Provider<CalculatorResponseMapper> responseMapperProvider;

  public BmrFactorProvider_Factory(Provider<BmrCalculatorRepository> repositoryProvider,
      Provider<CalculatorRequestMapper> requestMapperProvider,
      Provider<CalculatorResponseMapper> responseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public BmrFactorProvider get() {
    // Each call asks all three providers again, so whether the repository and mappers are shared
    // or new depends on how those providers are scoped, not on this factory. The argument order
    // must match the BmrFactorProvider constructor.
    return newInstance(repositoryProvider.get(), requestMapperProvider.get(), responseMapperProvider.get());
  }

  public static BmrFactorProvider_Factory create(
      Provider<BmrCalculatorRepository> repositoryProvider,
      Provider<CalculatorRequestMapper> requestMapperProvider,
      Provider<CalculatorResponseMapper> responseMapperProvider) {
    return new BmrFactorProvider_Factory(repositoryProvider, requestMapperProvider, responseMapperProvider);
  }

  public static BmrFactorProvider newInstance(BmrCalculatorRepository repository,
      CalculatorRequestMapper requestMapper, CalculatorResponseMapper responseMapper) {
    return new BmrFactorProvider(repository, requestMapper, responseMapper);
  }
}
