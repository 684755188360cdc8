/*
 * Registers StripePaymentViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule maps that string key to the view model typed as ViewModel, and KeyModule adds
 * the same string to the key set. Both use the same name, so a change to one needs the same change
 * in the other; neither holder can be instantiated, as both constructors are private.
 */
package pl.garrofen.feature.stripepayment.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StripePaymentViewModel_HiltModules {
  private StripePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.stripepayment.ui.StripePaymentViewModel")
    public abstract ViewModel binds(StripePaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "pl.garrofen.feature.stripepayment.ui.StripePaymentViewModel";
    }
  }
}
