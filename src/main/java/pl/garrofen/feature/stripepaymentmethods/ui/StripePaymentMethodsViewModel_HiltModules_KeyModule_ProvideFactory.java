/*
 * Exposes the KeyModule key string as a Dagger Factory, sharing one stateless instance held in a
 * lazily loaded holder class.
 */
package pl.garrofen.feature.stripepaymentmethods.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StripePaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StripePaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with an exception here, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(StripePaymentMethodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StripePaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StripePaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
