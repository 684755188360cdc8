/*
 * Supplies BmrFactorViewModel instances to Dagger from the same three dependencies as the provider
 * factory beside it: repository, request mapper and response mapper. get resolves every dependency
 * at call time and hands them to newInstance, which is the only place here that calls the view
 * model constructor.
 */
package pl.garrofen.feature.bmrcalculator.result.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.bmrcalculator.result.CalculatorRequestMapper;
import pl.garrofen.feature.bmrcalculator.result.CalculatorResponseMapper;
import pl.garrofen.feature.bmrcalculator.result.repository.BmrCalculatorRepository;

@SuppressWarnings("unchecked")
public final class BmrFactorViewModel_Factory implements Factory<BmrFactorViewModel> {
  private final Provider<BmrCalculatorRepository> repositoryProvider;

  private final Provider<CalculatorRequestMapper> requestMapperProvider;

  private final Provider<CalculatorResponseMapper> responseMapperProvider;

  public BmrFactorViewModel_Factory(Provider<BmrCalculatorRepository> repositoryProvider,
      Provider<CalculatorRequestMapper> requestMapperProvider,
      Provider<CalculatorResponseMapper> responseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public BmrFactorViewModel get() {
    // Nothing is cached here, so each call yields a new view model object built from whatever the
    // three providers return at that moment.
    return newInstance(repositoryProvider.get(), requestMapperProvider.get(), responseMapperProvider.get());
  }

  public static BmrFactorViewModel_Factory create(
      Provider<BmrCalculatorRepository> repositoryProvider,
      Provider<CalculatorRequestMapper> requestMapperProvider,
      Provider<CalculatorResponseMapper> responseMapperProvider) {
    return new BmrFactorViewModel_Factory(repositoryProvider, requestMapperProvider, responseMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the view model without
   * Provider objects; the parameter order mirrors the constructor.
   */
  public static BmrFactorViewModel newInstance(BmrCalculatorRepository repository,
      CalculatorRequestMapper requestMapper, CalculatorResponseMapper responseMapper) {
    return new BmrFactorViewModel(repository, requestMapper, responseMapper);
  }
}
