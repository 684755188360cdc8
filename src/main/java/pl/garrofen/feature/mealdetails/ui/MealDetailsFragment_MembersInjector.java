/*
 * Fills the styleProvider field of a MealDetailsFragment. injectMembers resolves the stored
 * provider and passes the value to injectStyleProvider, which assigns it straight to the field.
 * That static method can also be called on its own and applies no null check.
 */
package pl.garrofen.feature.mealdetails.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class MealDetailsFragment_MembersInjector implements MembersInjector<MealDetailsFragment> {
  private final Provider<StyleProvider> styleProvider;

  public MealDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<MealDetailsFragment> create(
      Provider<StyleProvider> styleProvider) {
    return new MealDetailsFragment_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(MealDetailsFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(MealDetailsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
