/*
 * Fills the styleProvider field of an OrderDisabledBottomSheet from a Dagger Provider. create and
 * the constructor only store the Provider. injectMembers pulls a value from it on each call and
 * hands it to the static injectStyleProvider. That setter writes the field directly, so the field
 * cannot be private, and callers can use it alone to set the field without a Provider.
 */
package pl.garrofen.feature.disabled;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDisabledBottomSheet_MembersInjector implements MembersInjector<OrderDisabledBottomSheet> {
  private final Provider<StyleProvider> styleProvider;

  public OrderDisabledBottomSheet_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<OrderDisabledBottomSheet> create(
      Provider<StyleProvider> styleProvider) {
    return new OrderDisabledBottomSheet_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(OrderDisabledBottomSheet instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(OrderDisabledBottomSheet instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
