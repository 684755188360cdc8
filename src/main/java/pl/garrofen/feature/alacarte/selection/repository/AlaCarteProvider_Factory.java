/*
 * Supplies AlaCarteProvider instances to the dependency graph. It holds one Provider per
 * constructor dependency, and get pulls a value from each and hands them to newInstance, which
 * calls the constructor. create wraps three providers into a factory, while newInstance builds an
 * instance straight from values that are already resolved.
 */
package pl.garrofen.feature.alacarte.selection.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadiet.ui.DeliveryListEntryMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class AlaCarteProvider_Factory implements Factory<AlaCarteProvider> {
  /**
   * Each provider is queried only when get runs, so whether two AlaCarteProvider objects share
   * preferences, repository or mapper depends on how those providers are scoped.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AlaCarteRepository> repositoryProvider;

  private final Provider<DeliveryListEntryMapper> deliveryListEntryMapperProvider;

  public AlaCarteProvider_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<AlaCarteRepository> repositoryProvider,
      Provider<DeliveryListEntryMapper> deliveryListEntryMapperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.deliveryListEntryMapperProvider = deliveryListEntryMapperProvider;
  }

  @Override
  public AlaCarteProvider get() {
    // Dependencies are fetched in constructor order, and every call constructs a new
    // AlaCarteProvider.
    return newInstance(appPreferencesProvider.get(), repositoryProvider.get(), deliveryListEntryMapperProvider.get());
  }

  public static AlaCarteProvider_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlaCarteRepository> repositoryProvider,
      Provider<DeliveryListEntryMapper> deliveryListEntryMapperProvider) {
    return new AlaCarteProvider_Factory(appPreferencesProvider, repositoryProvider, deliveryListEntryMapperProvider);
  }

  public static AlaCarteProvider newInstance(AppPreferences appPreferences,
      AlaCarteRepository repository, DeliveryListEntryMapper deliveryListEntryMapper) {
    return new AlaCarteProvider(appPreferences, repository, deliveryListEntryMapper);
  }
}
