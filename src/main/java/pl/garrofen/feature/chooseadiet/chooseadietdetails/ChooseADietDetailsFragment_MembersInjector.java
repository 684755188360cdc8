/*
 * Dagger members injector for ChooseADietDetailsFragment: it keeps a StyleProvider provider and,
 * in injectMembers, fetches one instance and writes it into the fragment's styleProvider field.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class ChooseADietDetailsFragment_MembersInjector implements MembersInjector<ChooseADietDetailsFragment> {
  private final Provider<StyleProvider> styleProvider;

  public ChooseADietDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<ChooseADietDetailsFragment> create(
      Provider<StyleProvider> styleProvider) {
    return new ChooseADietDetailsFragment_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(ChooseADietDetailsFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(ChooseADietDetailsFragment instance,
      StyleProvider styleProvider) {
    // Writes the field directly, so that field must stay visible to this class, and it is set only
    // once injection has run on the fragment.
    instance.styleProvider = styleProvider;
  }
}
