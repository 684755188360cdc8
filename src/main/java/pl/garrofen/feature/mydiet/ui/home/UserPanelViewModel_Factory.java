/*
 * Creates a UserPanelViewModel from app preferences, a RefreshFragments object and a
 * UserPanelProvider. get() resolves the three providers and forwards their values to newInstance,
 * which calls the view model constructor.
 */
package pl.garrofen.feature.mydiet.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.RefreshFragments;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class UserPanelViewModel_Factory implements Factory<UserPanelViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RefreshFragments> refreshFragmentsProvider;

  /**
   * A Provider of UserPanelProvider, hence the doubled name; its get() supplies the view model's
   * third constructor argument.
   */
  private final Provider<UserPanelProvider> providerProvider;

  public UserPanelViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<UserPanelProvider> providerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.refreshFragmentsProvider = refreshFragmentsProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserPanelViewModel get() {
    // Every call makes a new view model and resolves all three providers again.
    return newInstance(appPreferencesProvider.get(), refreshFragmentsProvider.get(), providerProvider.get());
  }

  public static UserPanelViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<UserPanelProvider> providerProvider) {
    return new UserPanelViewModel_Factory(appPreferencesProvider, refreshFragmentsProvider, providerProvider);
  }

  public static UserPanelViewModel newInstance(AppPreferences appPreferences,
      RefreshFragments refreshFragments, UserPanelProvider provider) {
    return new UserPanelViewModel(appPreferences, refreshFragments, provider);
  }
}
