/*
 * Fills the styleProvider and alaCarteSelectionFeature fields of an AlaCarteMealDetailsFragment
 * from two Providers kept since construction. injectMembers asks each Provider for a value on
 * every call and passes it to a static setter. Those setters can also be called directly with
 * ready values.
 */
package pl.garrofen.feature.alacarte.selection.ui.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature;

public final class AlaCarteMealDetailsFragment_MembersInjector implements MembersInjector<AlaCarteMealDetailsFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider;

  public AlaCarteMealDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider) {
    this.styleProvider = styleProvider;
    this.alaCarteSelectionFeatureProvider = alaCarteSelectionFeatureProvider;
  }

  public static MembersInjector<AlaCarteMealDetailsFragment> create(
      Provider<StyleProvider> styleProvider,
      Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider) {
    return new AlaCarteMealDetailsFragment_MembersInjector(styleProvider, alaCarteSelectionFeatureProvider);
  }

  @Override
  public void injectMembers(AlaCarteMealDetailsFragment instance) {
    // The style is set before the feature, and each Provider's get() runs once per injected
    // fragment.
    injectStyleProvider(instance, styleProvider.get());
    injectAlaCarteSelectionFeature(instance, alaCarteSelectionFeatureProvider.get());
  }

  public static void injectStyleProvider(AlaCarteMealDetailsFragment instance,
      StyleProvider styleProvider) {
    // Assigns the field directly, so the fragment's field must be visible from this package.
    instance.styleProvider = styleProvider;
  }

  public static void injectAlaCarteSelectionFeature(AlaCarteMealDetailsFragment instance,
      AlaCarteSelectionFeature alaCarteSelectionFeature) {
    // Whether callers share one feature instance depends on the Provider given to the constructor,
    // not on this setter.
    instance.alaCarteSelectionFeature = alaCarteSelectionFeature;
  }
}
