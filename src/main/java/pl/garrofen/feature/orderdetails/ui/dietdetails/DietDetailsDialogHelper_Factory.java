/*
 * Creates DietDetailsDialogHelper objects for Dagger, each built with a StyleProvider taken from
 * the provider passed in at construction.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class DietDetailsDialogHelper_Factory implements Factory<DietDetailsDialogHelper> {
  private final Provider<StyleProvider> styleProvider;

  public DietDetailsDialogHelper_Factory(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public DietDetailsDialogHelper get() {
    // Queries the provider on each call, so whether helpers share one StyleProvider depends on how
    // that provider is bound.
    return newInstance(styleProvider.get());
  }

  public static DietDetailsDialogHelper_Factory create(Provider<StyleProvider> styleProvider) {
    return new DietDetailsDialogHelper_Factory(styleProvider);
  }

  public static DietDetailsDialogHelper newInstance(StyleProvider styleProvider) {
    return new DietDetailsDialogHelper(styleProvider);
  }
}
