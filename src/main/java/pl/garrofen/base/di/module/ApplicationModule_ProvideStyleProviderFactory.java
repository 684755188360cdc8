/*
 * Builds a StyleProvider from a Context and AppPreferences using
 * ApplicationModule.provideStyleProvider. The two providers are stored at construction. get()
 * resolves both, Context first, and passes them to the static provideStyleProvider, which performs
 * the module call and throws NullPointerException on a null result.
 */
package pl.garrofen.base.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ApplicationModule_ProvideStyleProviderFactory implements Factory<StyleProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ApplicationModule_ProvideStyleProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public StyleProvider get() {
    // Both providers are asked again on each call, so nothing here is reused between requests.
    return provideStyleProvider(module, contextProvider.get(), appPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideStyleProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    // The Context provider comes before the preferences provider, matching the constructor's
    // parameter order.
    return new ApplicationModule_ProvideStyleProviderFactory(module, contextProvider, appPreferencesProvider);
  }

  public static StyleProvider provideStyleProvider(ApplicationModule instance, Context context,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideStyleProvider(context, appPreferences));
  }
}
