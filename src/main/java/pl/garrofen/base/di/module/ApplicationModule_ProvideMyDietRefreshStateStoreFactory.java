/*
 * Supplies the MyDietRefreshStateStore from ApplicationModule.provideMyDietRefreshStateStore. The
 * factory holds only the module, and get() defers to the static method, which can also be called
 * directly with a module instance.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.mydiet.ui.home.MyDietRefreshStateStore;

public final class ApplicationModule_ProvideMyDietRefreshStateStoreFactory implements Factory<MyDietRefreshStateStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMyDietRefreshStateStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MyDietRefreshStateStore get() {
    return provideMyDietRefreshStateStore(module);
  }

  public static ApplicationModule_ProvideMyDietRefreshStateStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideMyDietRefreshStateStoreFactory(module);
  }

  public static MyDietRefreshStateStore provideMyDietRefreshStateStore(ApplicationModule instance) {
    // Each call reaches the module again, and the factory keeps no copy of the store.
    return Preconditions.checkNotNullFromProvides(instance.provideMyDietRefreshStateStore());
  }
}
