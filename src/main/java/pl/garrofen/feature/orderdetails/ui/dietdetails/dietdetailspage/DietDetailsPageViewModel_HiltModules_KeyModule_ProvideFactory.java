/*
 * Supplies the view model key string from KeyModule.provide to Dagger through one shared,
 * stateless factory and checks that the value is not null.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DietDetailsPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DietDetailsPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key fails here rather
    // than later inside the key set.
    return Preconditions.checkNotNullFromProvides(DietDetailsPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DietDetailsPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DietDetailsPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
