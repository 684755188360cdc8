/*
 * Fills three fields of a SelectMealsPagerFragment: its error handler, its style provider and the
 * meals feature. injectMembers asks each provider in turn and passes the value to a static setter.
 * The setter writes directly to the fragment's field, so those fields must be reachable from this
 * package.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature;

public final class SelectMealsPagerFragment_MembersInjector implements MembersInjector<SelectMealsPagerFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * This holds a Provider<StyleProvider>, whatever its name suggests.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider;

  public SelectMealsPagerFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<StyleProvider> styleProvider,
      Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
    this.selectDeliveryMealsFeatureProvider = selectDeliveryMealsFeatureProvider;
  }

  public static MembersInjector<SelectMealsPagerFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider,
      Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider) {
    return new SelectMealsPagerFragment_MembersInjector(errorHandlerProvider, styleProvider, selectDeliveryMealsFeatureProvider);
  }

  @Override
  public void injectMembers(SelectMealsPagerFragment instance) {
    // The error handler is set first and the feature last. A provider that throws stops the later
    // fields from being set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectSelectDeliveryMealsFeature(instance, selectDeliveryMealsFeatureProvider.get());
  }

  /**
   * The setter assigns directly and replaces any earlier value. It does not check for null.
   */
  public static void injectErrorHandler(SelectMealsPagerFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(SelectMealsPagerFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectSelectDeliveryMealsFeature(SelectMealsPagerFragment instance,
      SelectDeliveryMealsFeature selectDeliveryMealsFeature) {
    instance.selectDeliveryMealsFeature = selectDeliveryMealsFeature;
  }
}
