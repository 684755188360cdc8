/*
 * Fills a RenewSubscriptionFragment's style provider, error handler and diet-configuration feature
 * fields after the fragment exists. injectMembers fetches one value from each stored provider and
 * assigns them in that order through the static inject methods, which can also be called one at a
 * time. Because assignment is direct, the three fields on the fragment must be visible from this
 * package and must not be final.
 */
package pl.garrofen.feature.renewsubscription.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RenewSubscriptionFragment_MembersInjector implements MembersInjector<RenewSubscriptionFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DietConfigurationFeature> dietConfigurationFeatureProvider;

  public RenewSubscriptionFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DietConfigurationFeature> dietConfigurationFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dietConfigurationFeatureProvider = dietConfigurationFeatureProvider;
  }

  public static MembersInjector<RenewSubscriptionFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<DietConfigurationFeature> dietConfigurationFeatureProvider) {
    return new RenewSubscriptionFragment_MembersInjector(styleProvider, errorHandlerProvider, dietConfigurationFeatureProvider);
  }

  // Each call asks every provider again, so repeated injection may replace the fields with new
  // objects, depending on how the providers are scoped.
  @Override
  public void injectMembers(RenewSubscriptionFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectDietConfigurationFeature(instance, dietConfigurationFeatureProvider.get());
  }

  // Overwrites any value already in the field, and a null argument is stored as is.
  public static void injectStyleProvider(RenewSubscriptionFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(RenewSubscriptionFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDietConfigurationFeature(RenewSubscriptionFragment instance,
      DietConfigurationFeature dietConfigurationFeature) {
    instance.dietConfigurationFeature = dietConfigurationFeature;
  }
}
