/*
 * Creates a RateFoodViewModel from a single RateFoodProvider, reading that provider on each get()
 * call, so each view model receives whatever the provider returns at that moment.
 */
package pl.garrofen.feature.ratefood.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateFoodViewModel_Factory implements Factory<RateFoodViewModel> {
  private final Provider<RateFoodProvider> providerProvider;

  public RateFoodViewModel_Factory(Provider<RateFoodProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RateFoodViewModel get() {
    return newInstance(providerProvider.get());
  }

  public static RateFoodViewModel_Factory create(Provider<RateFoodProvider> providerProvider) {
    return new RateFoodViewModel_Factory(providerProvider);
  }

  // Lets a caller that already holds a RateFoodProvider skip the provider lookup.
  public static RateFoodViewModel newInstance(RateFoodProvider provider) {
    return new RateFoodViewModel(provider);
  }
}
