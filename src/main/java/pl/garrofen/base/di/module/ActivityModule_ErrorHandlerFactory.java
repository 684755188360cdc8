/*
 * Supplies an ErrorHandler by handing a Context to ActivityModule.errorHandler. get() pulls a
 * Context from the stored provider on every call and passes it to the static errorHandler, which
 * does the one real step. No result is kept, so each get() asks the module again.
 */
package pl.garrofen.base.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;

public final class ActivityModule_ErrorHandlerFactory implements Factory<ErrorHandler> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ErrorHandlerFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler get() {
    return errorHandler(module, contextProvider.get());
  }

  public static ActivityModule_ErrorHandlerFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler errorHandler(ActivityModule instance, Context context) {
    // A null from the module fails here with NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.errorHandler(context));
  }
}
