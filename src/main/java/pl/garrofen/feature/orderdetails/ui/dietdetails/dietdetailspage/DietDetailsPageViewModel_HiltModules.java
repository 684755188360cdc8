/*
 * Registers DietDetailsPageViewModel with Hilt by its fully qualified class name. BindsModule adds
 * it to a string-keyed ViewModel map, and KeyModule adds the same string to a key set. Both
 * strings must match exactly for the lookup to find the view model.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DietDetailsPageViewModel_HiltModules {
  /**
   * Private constructor, so the outer class cannot be instantiated; only its nested modules are
   * used.
   */
  private DietDetailsPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage.DietDetailsPageViewModel")
    public abstract ViewModel binds(DietDetailsPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage.DietDetailsPageViewModel";
    }
  }
}
