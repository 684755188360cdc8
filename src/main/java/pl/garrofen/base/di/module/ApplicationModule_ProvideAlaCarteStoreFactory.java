/*
 * Supplies an AlaCarteSelectionStore to the dependency graph by forwarding to
 * ApplicationModule.provideAlaCarteStore. On each get() the factory pulls an AppPreferences and
 * then a CustomToolbarFeature from their providers, in that order. It passes both, with the
 * module, to the static helper, which rejects a null result. Nothing is cached here, so each call
 * asks the module for a store again.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ApplicationModule_ProvideAlaCarteStoreFactory implements Factory<AlaCarteSelectionStore> {
  private final ApplicationModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  public ApplicationModule_ProvideAlaCarteStoreFactory(ApplicationModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
  }

  @Override
  public AlaCarteSelectionStore get() {
    // Both dependencies are resolved at each get() and not at construction, so a provider that
    // fails throws only when a store is requested.
    return provideAlaCarteStore(module, appPreferencesProvider.get(), customToolbarFeatureProvider.get());
  }

  public static ApplicationModule_ProvideAlaCarteStoreFactory create(ApplicationModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    return new ApplicationModule_ProvideAlaCarteStoreFactory(module, appPreferencesProvider, customToolbarFeatureProvider);
  }

  public static AlaCarteSelectionStore provideAlaCarteStore(ApplicationModule instance,
      AppPreferences appPreferences, CustomToolbarFeature customToolbarFeature) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlaCarteStore(appPreferences, customToolbarFeature));
  }
}
