/*
 * Supplies an AddToCartConfirmationFeature by fetching a String-keyed map of candidate features
 * and passing the whole map to FlavorModule.INSTANCE. Calls run from get() to the static method,
 * then to the module, then to a null check that throws rather than returning null.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature;

public final class FlavorModule_ProvidesAddToCartConfirmationFeatureFactory implements Factory<AddToCartConfirmationFeature> {
  private final Provider<Map<String, AddToCartConfirmationFeature>> optionsProvider;

  public FlavorModule_ProvidesAddToCartConfirmationFeatureFactory(
      Provider<Map<String, AddToCartConfirmationFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public AddToCartConfirmationFeature get() {
    // Fetches the map anew on every call and caches nothing, so any reuse of the map or the
    // feature depends on the provider and the module.
    return providesAddToCartConfirmationFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesAddToCartConfirmationFeatureFactory create(
      Provider<Map<String, AddToCartConfirmationFeature>> optionsProvider) {
    return new FlavorModule_ProvidesAddToCartConfirmationFeatureFactory(optionsProvider);
  }

  public static AddToCartConfirmationFeature providesAddToCartConfirmationFeature(
      Map<String, AddToCartConfirmationFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesAddToCartConfirmationFeature(options));
  }
}
