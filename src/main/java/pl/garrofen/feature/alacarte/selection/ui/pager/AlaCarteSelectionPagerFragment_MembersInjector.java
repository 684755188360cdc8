/*
 * Fills three fields of an AlaCarteSelectionPagerFragment: its ErrorHandler, StyleProvider and
 * AlaCarteSelectionFeature. The constructor or create stores one Provider for each dependency.
 * injectMembers then resolves each Provider in a fixed order and passes the value to the matching
 * static setter. Each setter can also be called on its own with an instance already at hand.
 */
package pl.garrofen.feature.alacarte.selection.ui.pager;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature;

public final class AlaCarteSelectionPagerFragment_MembersInjector implements MembersInjector<AlaCarteSelectionPagerFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider;

  /**
   * Only keeps the Providers; nothing is resolved until injectMembers runs.
   */
  public AlaCarteSelectionPagerFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<StyleProvider> styleProvider,
      Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
    this.alaCarteSelectionFeatureProvider = alaCarteSelectionFeatureProvider;
  }

  public static MembersInjector<AlaCarteSelectionPagerFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider,
      Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider) {
    return new AlaCarteSelectionPagerFragment_MembersInjector(errorHandlerProvider, styleProvider, alaCarteSelectionFeatureProvider);
  }

  @Override
  public void injectMembers(AlaCarteSelectionPagerFragment instance) {
    // Resolves and assigns one dependency at a time in this order. If, say, the StyleProvider
    // lookup throws, errorHandler is already set while alaCarteSelectionFeature stays unassigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAlaCarteSelectionFeature(instance, alaCarteSelectionFeatureProvider.get());
  }

  public static void injectErrorHandler(AlaCarteSelectionPagerFragment instance,
      ErrorHandler errorHandler) {
    // Each setter writes a non-private field directly and performs no null check, so a null
    // argument is stored unchanged.
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(AlaCarteSelectionPagerFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAlaCarteSelectionFeature(AlaCarteSelectionPagerFragment instance,
      AlaCarteSelectionFeature alaCarteSelectionFeature) {
    // Like the other setters, this one can be used to replace the feature on an already injected
    // fragment.
    instance.alaCarteSelectionFeature = alaCarteSelectionFeature;
  }
}
