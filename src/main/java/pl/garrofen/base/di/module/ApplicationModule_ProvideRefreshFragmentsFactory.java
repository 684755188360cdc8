/*
 * Supplies RefreshFragments from ApplicationModule.provideRefreshFragments and holds the module as
 * its only state. get() forwards to the static method, so each request reaches the module again.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.base.ui.data.RefreshFragments;

public final class ApplicationModule_ProvideRefreshFragmentsFactory implements Factory<RefreshFragments> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRefreshFragmentsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RefreshFragments get() {
    return provideRefreshFragments(module);
  }

  public static ApplicationModule_ProvideRefreshFragmentsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRefreshFragmentsFactory(module);
  }

  public static RefreshFragments provideRefreshFragments(ApplicationModule instance) {
    // The module's result must be non-null, or this line throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshFragments());
  }
}
