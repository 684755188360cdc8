/*
 * Builds ChooseCaloricAdapterManager objects for Dagger's dependency graph from a Context and a
 * ChooseCaloricFeature, each taken from its own provider. The static create method wraps the two
 * providers in a factory. get resolves both and passes them to newInstance, which is the one place
 * the constructor is called.
 */
package pl.garrofen.feature.choosecaloric.ui.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature;

public final class ChooseCaloricAdapterManager_Factory implements Factory<ChooseCaloricAdapterManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider;

  public ChooseCaloricAdapterManager_Factory(Provider<Context> contextProvider,
      Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider) {
    this.contextProvider = contextProvider;
    this.chooseCaloricFeatureProvider = chooseCaloricFeatureProvider;
  }

  @Override
  public ChooseCaloricAdapterManager get() {
    // Each call asks both providers again and constructs a new manager. Whether the Context and
    // feature are shared between managers depends on how those providers are bound.
    return newInstance(contextProvider.get(), chooseCaloricFeatureProvider.get());
  }

  public static ChooseCaloricAdapterManager_Factory create(Provider<Context> contextProvider,
      Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider) {
    return new ChooseCaloricAdapterManager_Factory(contextProvider, chooseCaloricFeatureProvider);
  }

  public static ChooseCaloricAdapterManager newInstance(Context context,
      ChooseCaloricFeature chooseCaloricFeature) {
    return new ChooseCaloricAdapterManager(context, chooseCaloricFeature);
  }
}
