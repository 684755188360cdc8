/*
 * Fills five fields of a PickAMenuMealFragment from Dagger providers. injectMembers calls each
 * provider once per call and passes the result to a matching static setter that assigns the
 * fragment's field directly. The static setters can also be used on their own with values already
 * resolved. The class has no state beyond the providers captured at construction. Repeated
 * injection fetches new values and overwrites the fields, so whether instances are shared depends
 * on provider scope.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menu.MealsFeature;
import pl.garrofen.feature.menu.MenuFeature;
import pl.garrofen.feature.menu.MenuMealFeature;
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature;

public final class PickAMenuMealFragment_MembersInjector implements MembersInjector<PickAMenuMealFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider;

  private final Provider<MealsFeature> mealsFeatureProvider;

  private final Provider<MenuMealFeature> menuMealFeatureProvider;

  private final Provider<MenuFeature> menuFeatureProvider;

  /**
   * Providers are stored without null checks. A null provider only fails when injectMembers calls
   * it.
   */
  public PickAMenuMealFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider,
      Provider<MealsFeature> mealsFeatureProvider,
      Provider<MenuMealFeature> menuMealFeatureProvider,
      Provider<MenuFeature> menuFeatureProvider) {
    this.styleProvider = styleProvider;
    this.selectDeliveryMealsFeatureProvider = selectDeliveryMealsFeatureProvider;
    this.mealsFeatureProvider = mealsFeatureProvider;
    this.menuMealFeatureProvider = menuMealFeatureProvider;
    this.menuFeatureProvider = menuFeatureProvider;
  }

  public static MembersInjector<PickAMenuMealFragment> create(Provider<StyleProvider> styleProvider,
      Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider,
      Provider<MealsFeature> mealsFeatureProvider,
      Provider<MenuMealFeature> menuMealFeatureProvider,
      Provider<MenuFeature> menuFeatureProvider) {
    return new PickAMenuMealFragment_MembersInjector(styleProvider, selectDeliveryMealsFeatureProvider, mealsFeatureProvider, menuMealFeatureProvider, menuFeatureProvider);
  }

  @Override
  public void injectMembers(PickAMenuMealFragment instance) {
    // Fields are set in the declared order, ending with the two menu features. A throwing provider
    // leaves the later fields unset while the earlier assignments stay in place.
    injectStyleProvider(instance, styleProvider.get());
    injectSelectDeliveryMealsFeature(instance, selectDeliveryMealsFeatureProvider.get());
    injectMealsFeature(instance, mealsFeatureProvider.get());
    injectMenuMealFeature(instance, menuMealFeatureProvider.get());
    injectMenuFeature(instance, menuFeatureProvider.get());
  }

  /**
   * Each setter assigns a fragment field directly, so those fields must stay visible from this
   * package. Values are not null-checked, so passing null clears the field.
   */
  public static void injectStyleProvider(PickAMenuMealFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectSelectDeliveryMealsFeature(PickAMenuMealFragment instance,
      SelectDeliveryMealsFeature selectDeliveryMealsFeature) {
    instance.selectDeliveryMealsFeature = selectDeliveryMealsFeature;
  }

  public static void injectMealsFeature(PickAMenuMealFragment instance, MealsFeature mealsFeature) {
    instance.mealsFeature = mealsFeature;
  }

  public static void injectMenuMealFeature(PickAMenuMealFragment instance,
      MenuMealFeature menuMealFeature) {
    instance.menuMealFeature = menuMealFeature;
  }

  public static void injectMenuFeature(PickAMenuMealFragment instance, MenuFeature menuFeature) {
    instance.menuFeature = menuFeature;
  }
}
