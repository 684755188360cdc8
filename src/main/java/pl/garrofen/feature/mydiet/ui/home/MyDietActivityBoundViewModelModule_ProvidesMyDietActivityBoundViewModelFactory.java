/*
 * Supplies a MyDietActivityBoundViewModel by calling providesMyDietActivityBoundViewModel on the
 * MyDietActivityBoundViewModelModule this factory holds. get() forwards to the static helper,
 * which calls the module method and rejects a null result.
 */
package pl.garrofen.feature.mydiet.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDietActivityBoundViewModelModule_ProvidesMyDietActivityBoundViewModelFactory implements Factory<MyDietActivityBoundViewModel> {
  private final MyDietActivityBoundViewModelModule module;

  public MyDietActivityBoundViewModelModule_ProvidesMyDietActivityBoundViewModelFactory(
      MyDietActivityBoundViewModelModule module) {
    this.module = module;
  }

  @Override
  public MyDietActivityBoundViewModel get() {
    return providesMyDietActivityBoundViewModel(module);
  }

  public static MyDietActivityBoundViewModelModule_ProvidesMyDietActivityBoundViewModelFactory create(
      MyDietActivityBoundViewModelModule module) {
    return new MyDietActivityBoundViewModelModule_ProvidesMyDietActivityBoundViewModelFactory(module);
  }

  public static MyDietActivityBoundViewModel providesMyDietActivityBoundViewModel(
      MyDietActivityBoundViewModelModule instance) {
    // checkNotNullFromProvides throws if the module method returns null. A null view model
    // therefore fails here instead of reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesMyDietActivityBoundViewModel());
  }
}
