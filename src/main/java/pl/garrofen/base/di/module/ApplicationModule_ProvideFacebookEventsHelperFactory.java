/*
 * Produces a FacebookEventsHelper from a Context via
 * ApplicationModule.provideFacebookEventsHelper. The constructor stores the module and a Context
 * provider. get() resolves the Context and defers to the static method, which is the only place
 * the module is called.
 */
package pl.garrofen.base.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.utils.facebookevents.FacebookEventsHelper;

public final class ApplicationModule_ProvideFacebookEventsHelperFactory implements Factory<FacebookEventsHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFacebookEventsHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookEventsHelper get() {
    return provideFacebookEventsHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFacebookEventsHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFacebookEventsHelperFactory(module, contextProvider);
  }

  public static FacebookEventsHelper provideFacebookEventsHelper(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookEventsHelper(context));
  }
}
