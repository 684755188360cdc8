/*
 * Creates ChangePasswordProvider objects for Dagger by passing a ChangePasswordRepository from the
 * held provider into the constructor. create wraps a provider in a factory, and newInstance builds
 * directly from a repository that is already at hand.
 */
package pl.garrofen.feature.changepassword.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.changepassword.repository.ChangePasswordRepository;

public final class ChangePasswordProvider_Factory implements Factory<ChangePasswordProvider> {
  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePasswordProvider_Factory(Provider<ChangePasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordProvider get() {
    // A repository is fetched on each get(), so whether instances are shared follows what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordProvider_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider) {
    return new ChangePasswordProvider_Factory(repositoryProvider);
  }

  public static ChangePasswordProvider newInstance(ChangePasswordRepository repository) {
    return new ChangePasswordProvider(repository);
  }
}
