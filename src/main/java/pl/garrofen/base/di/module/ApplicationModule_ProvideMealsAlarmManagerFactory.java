/*
 * Creates a MealsAlarmManager by passing a Context to ApplicationModule.provideMealsAlarmManager.
 * get() resolves the stored Context provider and calls the static provideMealsAlarmManager, which
 * performs the module call and the null check, so both paths behave the same.
 */
package pl.garrofen.base.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.reminders.MealsAlarmManager;

public final class ApplicationModule_ProvideMealsAlarmManagerFactory implements Factory<MealsAlarmManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideMealsAlarmManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MealsAlarmManager get() {
    // Every get() makes a new Context lookup and a new module call, and nothing is cached here.
    return provideMealsAlarmManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideMealsAlarmManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideMealsAlarmManagerFactory(module, contextProvider);
  }

  public static MealsAlarmManager provideMealsAlarmManager(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMealsAlarmManager(context));
  }
}
