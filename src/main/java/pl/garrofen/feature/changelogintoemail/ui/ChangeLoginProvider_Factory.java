/*
 * Supplies ChangeLoginProvider objects for dependency injection by taking a ChangeLoginRepository
 * from the held provider and passing it to the constructor. Nothing is cached, so every get call
 * builds a new ChangeLoginProvider.
 */
package pl.garrofen.feature.changelogintoemail.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.changelogintoemail.repository.ChangeLoginRepository;

public final class ChangeLoginProvider_Factory implements Factory<ChangeLoginProvider> {
  private final Provider<ChangeLoginRepository> changeLoginRepositoryProvider;

  public ChangeLoginProvider_Factory(
      Provider<ChangeLoginRepository> changeLoginRepositoryProvider) {
    this.changeLoginRepositoryProvider = changeLoginRepositoryProvider;
  }

  @Override
  public ChangeLoginProvider get() {
    // The repository is requested at call time, so a provider that is not scoped yields a fresh
    // repository for each ChangeLoginProvider.
    return newInstance(changeLoginRepositoryProvider.get());
  }

  public static ChangeLoginProvider_Factory create(
      Provider<ChangeLoginRepository> changeLoginRepositoryProvider) {
    return new ChangeLoginProvider_Factory(changeLoginRepositoryProvider);
  }

  public static ChangeLoginProvider newInstance(ChangeLoginRepository changeLoginRepository) {
    return new ChangeLoginProvider(changeLoginRepository);
  }
}
