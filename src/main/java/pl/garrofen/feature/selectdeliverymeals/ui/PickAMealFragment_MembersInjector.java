/*
 * Fills three fields of a PickAMealFragment from Dagger providers. injectMembers resolves each
 * provider once per call and hands the value to a static setter that writes straight into the
 * fragment. The static setters can also be called one by one with values already in hand. Each
 * call to injectMembers fetches values again, so injecting twice may replace earlier instances,
 * depending on provider scope.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menu.MealsFeature;
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature;

public final class PickAMealFragment_MembersInjector implements MembersInjector<PickAMealFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider;

  private final Provider<MealsFeature> mealsFeatureProvider;

  public PickAMealFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider,
      Provider<MealsFeature> mealsFeatureProvider) {
    this.styleProvider = styleProvider;
    this.selectDeliveryMealsFeatureProvider = selectDeliveryMealsFeatureProvider;
    this.mealsFeatureProvider = mealsFeatureProvider;
  }

  public static MembersInjector<PickAMealFragment> create(Provider<StyleProvider> styleProvider,
      Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider,
      Provider<MealsFeature> mealsFeatureProvider) {
    return new PickAMealFragment_MembersInjector(styleProvider, selectDeliveryMealsFeatureProvider, mealsFeatureProvider);
  }

  @Override
  public void injectMembers(PickAMealFragment instance) {
    // Fields are set in declaration order. If a provider throws, the fields after it stay unset
    // while the earlier ones keep their new values.
    injectStyleProvider(instance, styleProvider.get());
    injectSelectDeliveryMealsFeature(instance, selectDeliveryMealsFeatureProvider.get());
    injectMealsFeature(instance, mealsFeatureProvider.get());
  }

  /**
   * These setters write the fragment's fields directly, so those fields must stay accessible from
   * this package. Nothing is null-checked here.
   */
  public static void injectStyleProvider(PickAMealFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectSelectDeliveryMealsFeature(PickAMealFragment instance,
      SelectDeliveryMealsFeature selectDeliveryMealsFeature) {
    instance.selectDeliveryMealsFeature = selectDeliveryMealsFeature;
  }

  public static void injectMealsFeature(PickAMealFragment instance, MealsFeature mealsFeature) {
    instance.mealsFeature = mealsFeature;
  }
}
