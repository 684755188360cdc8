/*
 * Produces StringUtils from a Context via ApplicationModule.provideStringUtils. get() resolves the
 * Context provider and hands the value to the static provideStringUtils, the only spot where the
 * module is called and the result null-checked.
 */
package pl.garrofen.base.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.utils.StringUtils;

public final class ApplicationModule_ProvideStringUtilsFactory implements Factory<StringUtils> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideStringUtilsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringUtils get() {
    // Each invocation requests a fresh Context and makes a fresh module call.
    return provideStringUtils(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideStringUtilsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideStringUtilsFactory(module, contextProvider);
  }

  public static StringUtils provideStringUtils(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringUtils(context));
  }
}
