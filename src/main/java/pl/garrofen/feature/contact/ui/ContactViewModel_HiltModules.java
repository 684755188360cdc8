/*
 * Registers ContactViewModel in Hilt's view model map under its fully qualified class name.
 * BindsModule puts the instance into the map and KeyModule adds the same string to the key set.
 * The two strings must stay identical for the view model to be found.
 */
package pl.garrofen.feature.contact.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private ContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.contact.ui.ContactViewModel")
    public abstract ViewModel binds(ContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.contact.ui.ContactViewModel";
    }
  }
}
