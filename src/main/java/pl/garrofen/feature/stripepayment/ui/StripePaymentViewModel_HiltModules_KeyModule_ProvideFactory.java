/*
 * Supplies the view model's key string from KeyModule.provide, checking it is not null before
 * returning it. create always returns one shared instance held in a nested holder class, which is
 * initialised on first use; the factory carries no state, so get simply delegates to the static
 * provide.
 */
package pl.garrofen.feature.stripepayment.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StripePaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StripePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
