/*
 * Registers LoyaltyRewardDetailsViewModel with Hilt's view model map under a single string key,
 * the class's full name. BindsModule binds the view model into the map under that key, and
 * KeyModule adds the same string to the key set. The two strings must stay identical for the map
 * entry to match the key.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyRewardDetailsViewModel_HiltModules {
  /**
   * The class only holds the nested modules, and the private constructor stops it from being
   * instantiated.
   */
  private LoyaltyRewardDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.loyaltyrewarddetails.ui.LoyaltyRewardDetailsViewModel")
    public abstract ViewModel binds(LoyaltyRewardDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.loyaltyrewarddetails.ui.LoyaltyRewardDetailsViewModel";
    }
  }
}
