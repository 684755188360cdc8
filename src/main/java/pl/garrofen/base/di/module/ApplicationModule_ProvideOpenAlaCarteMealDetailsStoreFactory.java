/*
 * Wraps ApplicationModule.provideOpenAlaCarteMealDetailsStore as a Factory so the graph can
 * request an OpenAlaCarteMealDetailsStore. get(), create and the static provide method all route
 * to that one module call. The factory keeps no result between calls.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteMealDetailsStore;

public final class ApplicationModule_ProvideOpenAlaCarteMealDetailsStoreFactory implements Factory<OpenAlaCarteMealDetailsStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOpenAlaCarteMealDetailsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OpenAlaCarteMealDetailsStore get() {
    return provideOpenAlaCarteMealDetailsStore(module);
  }

  public static ApplicationModule_ProvideOpenAlaCarteMealDetailsStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOpenAlaCarteMealDetailsStoreFactory(module);
  }

  public static OpenAlaCarteMealDetailsStore provideOpenAlaCarteMealDetailsStore(
      ApplicationModule instance) {
    // The module's return value is checked for null, and a null ends in NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAlaCarteMealDetailsStore());
  }
}
