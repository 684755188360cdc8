/*
 * Builds ConsentsProvider from a single ConsentsRepository dependency. It resolves the repository
 * provider only when get is called and passes the result straight to the constructor.
 */
package pl.garrofen.feature.consents.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.consents.repository.ConsentsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentsProvider_Factory implements Factory<ConsentsProvider> {
  // Left unresolved until get runs.
  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  public ConsentsProvider_Factory(Provider<ConsentsRepository> consentsRepositoryProvider) {
    this.consentsRepositoryProvider = consentsRepositoryProvider;
  }

  @Override
  public ConsentsProvider get() {
    // Asks the provider again on each call, so each ConsentsProvider receives whatever repository
    // the binding yields at that time.
    return newInstance(consentsRepositoryProvider.get());
  }

  public static ConsentsProvider_Factory create(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    return new ConsentsProvider_Factory(consentsRepositoryProvider);
  }

  public static ConsentsProvider newInstance(ConsentsRepository consentsRepository) {
    return new ConsentsProvider(consentsRepository);
  }
}
