/*
 * Supplies SendLinkToResetPasswordProvider objects whose only dependency is a
 * ResetPasswordRepository. create() just wraps the repository provider and builds nothing. get()
 * pulls a repository and passes it to newInstance, which calls the constructor.
 */
package pl.garrofen.feature.resetpassword.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository;

public final class SendLinkToResetPasswordProvider_Factory implements Factory<SendLinkToResetPasswordProvider> {
  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  public SendLinkToResetPasswordProvider_Factory(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider) {
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
  }

  @Override
  public SendLinkToResetPasswordProvider get() {
    // A new provider object is built on every call, and nothing is cached here.
    return newInstance(resetPasswordRepositoryProvider.get());
  }

  public static SendLinkToResetPasswordProvider_Factory create(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider) {
    return new SendLinkToResetPasswordProvider_Factory(resetPasswordRepositoryProvider);
  }

  public static SendLinkToResetPasswordProvider newInstance(
      ResetPasswordRepository resetPasswordRepository) {
    return new SendLinkToResetPasswordProvider(resetPasswordRepository);
  }
}
