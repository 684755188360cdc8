/*
 * Supplies the view model key string from KeyModule.provide, wrapped in a non-null check, through
 * one shared factory instance.
 */
package pl.garrofen.feature.addtocartconfirmation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddToCartConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddToCartConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddToCartConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on the first call to create, so the single instance is built lazily
  // and without explicit locking.
  private static final class InstanceHolder {
    private static final AddToCartConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToCartConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
