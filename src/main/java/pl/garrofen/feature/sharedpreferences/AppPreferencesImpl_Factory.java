/*
 * Builds AppPreferencesImpl objects for Dagger from Android SharedPreferences, a Gson instance and
 * an AppPreferencesFeature. The providers are stored untouched and resolved only when get runs,
 * one value from each. They are resolved in the order prefs, Gson, feature, which is also the
 * constructor order newInstance follows.
 */
package pl.garrofen.feature.sharedpreferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesImpl_Factory implements Factory<AppPreferencesImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferencesFeature> appPreferencesFeatureProvider;

  public AppPreferencesImpl_Factory(
      Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider,
      Provider<AppPreferencesFeature> appPreferencesFeatureProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.appPreferencesFeatureProvider = appPreferencesFeatureProvider;
  }

  @Override
  public AppPreferencesImpl get() {
    // A new AppPreferencesImpl is built on every call; whether one instance is shared depends on
    // the binding's scope, not on this factory.
    return newInstance(prefsProvider.get(), gsonProvider.get(), appPreferencesFeatureProvider.get());
  }

  public static AppPreferencesImpl_Factory create(
      Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider,
      Provider<AppPreferencesFeature> appPreferencesFeatureProvider) {
    return new AppPreferencesImpl_Factory(prefsProvider, gsonProvider, appPreferencesFeatureProvider);
  }

  public static AppPreferencesImpl newInstance(SharedPreferences prefs, Gson gson,
      AppPreferencesFeature appPreferencesFeature) {
    return new AppPreferencesImpl(prefs, gson, appPreferencesFeature);
  }
}
