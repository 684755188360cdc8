/*
 * Registers LoyaltyRewardsViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to the key set in the activity-retained component, and BindsModule maps that same string to the
 * view model in the view-model component. The two strings must stay identical to each other,
 * because the key from the set is what is used to look up the map entry.
 */
package pl.garrofen.feature.loyaltyrewards.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("CanonicalAnnotationSyntax")
public final class LoyaltyRewardsViewModel_HiltModules {
  private LoyaltyRewardsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "pl.garrofen.feature.loyaltyrewards.ui.LoyaltyRewardsViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.loyaltyrewards.ui.LoyaltyRewardsViewModel")
    public abstract ViewModel binds(LoyaltyRewardsViewModel vm);
  }
}
