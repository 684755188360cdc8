/*
 * Produces an OpenAlaCarteFiltersStore on demand by delegating to
 * ApplicationModule.provideOpenAlaCarteFiltersStore. The module is the only state held. Every
 * get() invokes the module method again instead of reusing an earlier result.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteFiltersStore;

public final class ApplicationModule_ProvideOpenAlaCarteFiltersStoreFactory implements Factory<OpenAlaCarteFiltersStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOpenAlaCarteFiltersStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OpenAlaCarteFiltersStore get() {
    return provideOpenAlaCarteFiltersStore(module);
  }

  public static ApplicationModule_ProvideOpenAlaCarteFiltersStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOpenAlaCarteFiltersStoreFactory(module);
  }

  public static OpenAlaCarteFiltersStore provideOpenAlaCarteFiltersStore(ApplicationModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so the
    // store handed back is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAlaCarteFiltersStore());
  }
}
