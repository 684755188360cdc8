/*
 * Registers StripePaymentMethodsViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into a String-keyed map of ViewModel bindings, and KeyModule adds the same
 * key to a set of known keys. Both use the fully qualified class name, so the two strings must
 * stay identical.
 */
package pl.garrofen.feature.stripepaymentmethods.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StripePaymentMethodsViewModel_HiltModules {
  private StripePaymentMethodsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsViewModel")
    public abstract ViewModel binds(StripePaymentMethodsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the key that must match the StringKey on binds; if the two differ, the key set names
     * an entry the map does not hold.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsViewModel";
    }
  }
}
