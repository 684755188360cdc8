/*
 * Creates ChooseAdditionsProvider objects for Dagger from an Android Context and a
 * ChooseAdditionsFeature. get() takes both from providers on each call and passes them to the
 * constructor through newInstance. create wraps the two providers into a factory, and newInstance
 * builds directly when both values are already at hand.
 */
package pl.garrofen.feature.chooseadditions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAdditionsProvider_Factory implements Factory<ChooseAdditionsProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider;

  public ChooseAdditionsProvider_Factory(Provider<Context> contextProvider,
      Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider) {
    this.contextProvider = contextProvider;
    this.chooseAdditionsFeatureProvider = chooseAdditionsFeatureProvider;
  }

  @Override
  public ChooseAdditionsProvider get() {
    // Context comes first, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), chooseAdditionsFeatureProvider.get());
  }

  public static ChooseAdditionsProvider_Factory create(Provider<Context> contextProvider,
      Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider) {
    return new ChooseAdditionsProvider_Factory(contextProvider, chooseAdditionsFeatureProvider);
  }

  public static ChooseAdditionsProvider newInstance(Context context,
      ChooseAdditionsFeature chooseAdditionsFeature) {
    return new ChooseAdditionsProvider(context, chooseAdditionsFeature);
  }
}
