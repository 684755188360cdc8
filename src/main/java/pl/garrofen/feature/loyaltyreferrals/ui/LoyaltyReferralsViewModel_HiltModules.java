/*
 * Registers LoyaltyReferralsViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model into a string-keyed map of ViewModel. KeyModule adds the
 * matching key string to a separate key set.
 */
package pl.garrofen.feature.loyaltyreferrals.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyReferralsViewModel_HiltModules {
  private LoyaltyReferralsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.loyaltyreferrals.ui.LoyaltyReferralsViewModel")
    public abstract ViewModel binds(LoyaltyReferralsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds character for character, so that
      // the key set and the map refer to one entry.
      return "pl.garrofen.feature.loyaltyreferrals.ui.LoyaltyReferralsViewModel";
    }
  }
}
