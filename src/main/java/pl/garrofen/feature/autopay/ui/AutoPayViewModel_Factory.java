/*
 * Builds AutoPayViewModel instances from a FacebookEventsHelper and an AutoPayRepository. Each is
 * fetched from its provider on every get call and passed straight to the constructor, with no
 * field injection afterwards.
 */
package pl.garrofen.feature.autopay.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.autopay.repository.AutoPayRepository;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;

public final class AutoPayViewModel_Factory implements Factory<AutoPayViewModel> {
  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  public AutoPayViewModel_Factory(Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPayViewModel get() {
    // newInstance always calls the constructor, so every get returns a new AutoPayViewModel, even
    // if the providers hand back shared dependencies.
    return newInstance(facebookEventsHelperProvider.get(), autoPayRepositoryProvider.get());
  }

  public static AutoPayViewModel_Factory create(
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new AutoPayViewModel_Factory(facebookEventsHelperProvider, autoPayRepositoryProvider);
  }

  /**
   * Lets other code build the view model from values it already holds, without going through the
   * providers.
   */
  public static AutoPayViewModel newInstance(FacebookEventsHelper facebookEventsHelper,
      AutoPayRepository autoPayRepository) {
    return new AutoPayViewModel(facebookEventsHelper, autoPayRepository);
  }
}
