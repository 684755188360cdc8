/*
 * Fills the three injected fields of an InformationClauseFragment from Dagger providers.
 * injectMembers pulls one value from each provider on every call and passes it to a static setter.
 * The order is preferences, then style, then error handler. The static setters can also be called
 * alone to set one field. They assign the fragment's fields directly, so those fields must be
 * visible from this package.
 */
package pl.garrofen.feature.informationclause.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformationClauseFragment_MembersInjector implements MembersInjector<InformationClauseFragment> {
  // Kept as providers and resolved on each injectMembers call rather than at construction. Whether
  // repeated injections share one object therefore depends on each binding's scope.
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public InformationClauseFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Static factory that only calls the constructor.
  public static MembersInjector<InformationClauseFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new InformationClauseFragment_MembersInjector(appPreferencesProvider, styleProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(InformationClauseFragment instance) {
    // Each get call happens at injection time. The fragment receives whatever the provider returns
    // at that moment.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectAppPreferences(InformationClauseFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectStyleProvider(InformationClauseFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(InformationClauseFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
