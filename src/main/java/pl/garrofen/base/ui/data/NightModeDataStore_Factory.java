/*
 * Dagger Factory that supplies NightModeDataStore instances: get() asks the Context provider for a
 * Context on every call and passes it to newInstance, which constructs a new store, so each get()
 * call returns a separate store rather than a shared one.
 */
package pl.garrofen.base.ui.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NightModeDataStore_Factory implements Factory<NightModeDataStore> {
  private final Provider<Context> contextProvider;

  public NightModeDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NightModeDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static NightModeDataStore_Factory create(Provider<Context> contextProvider) {
    return new NightModeDataStore_Factory(contextProvider);
  }

  public static NightModeDataStore newInstance(Context context) {
    return new NightModeDataStore(context);
  }
}
