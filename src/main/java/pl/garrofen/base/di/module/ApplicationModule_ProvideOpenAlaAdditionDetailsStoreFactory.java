/*
 * Hands out an OpenAlaCarteAdditionDetailsStore by calling the no-argument
 * provideOpenAlaAdditionDetailsStore on the held ApplicationModule. The static create method and
 * the static provide method let a caller build the factory or get a store without an existing
 * instance, and get() simply delegates to the latter.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteAdditionDetailsStore;

public final class ApplicationModule_ProvideOpenAlaAdditionDetailsStoreFactory implements Factory<OpenAlaCarteAdditionDetailsStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOpenAlaAdditionDetailsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OpenAlaCarteAdditionDetailsStore get() {
    return provideOpenAlaAdditionDetailsStore(module);
  }

  public static ApplicationModule_ProvideOpenAlaAdditionDetailsStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOpenAlaAdditionDetailsStoreFactory(module);
  }

  public static OpenAlaCarteAdditionDetailsStore provideOpenAlaAdditionDetailsStore(
      ApplicationModule instance) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAlaAdditionDetailsStore());
  }
}
