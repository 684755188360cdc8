/*
 * Sets the appPreferences, remindersUtils and mealsAlarmManager fields of a BootCompletedReceiver
 * from three Dagger providers. injectMembers asks each provider for an instance and passes it to
 * the matching static setter, and each setter can also be called on its own with a value already
 * built. Because the receiver exists before these assignments happen, its code can read the fields
 * only once injection has run.
 */
package pl.garrofen.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.feature.reminders.MealsAlarmManager;
import pl.garrofen.feature.reminders.RemindersUtils;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemindersUtils> remindersUtilsProvider;

  private final Provider<MealsAlarmManager> mealsAlarmManagerProvider;

  public BootCompletedReceiver_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<RemindersUtils> remindersUtilsProvider,
      Provider<MealsAlarmManager> mealsAlarmManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.remindersUtilsProvider = remindersUtilsProvider;
    this.mealsAlarmManagerProvider = mealsAlarmManagerProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemindersUtils> remindersUtilsProvider,
      Provider<MealsAlarmManager> mealsAlarmManagerProvider) {
    return new BootCompletedReceiver_MembersInjector(appPreferencesProvider, remindersUtilsProvider, mealsAlarmManagerProvider);
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    // Each provider is queried on every call, so whether the receiver shares these objects with
    // other users depends on how each binding is scoped, not on this class.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRemindersUtils(instance, remindersUtilsProvider.get());
    injectMealsAlarmManager(instance, mealsAlarmManagerProvider.get());
  }

  public static void injectAppPreferences(BootCompletedReceiver instance,
      AppPreferences appPreferences) {
    // A direct field write, so the field must not be private.
    instance.appPreferences = appPreferences;
  }

  public static void injectRemindersUtils(BootCompletedReceiver instance,
      RemindersUtils remindersUtils) {
    instance.remindersUtils = remindersUtils;
  }

  public static void injectMealsAlarmManager(BootCompletedReceiver instance,
      MealsAlarmManager mealsAlarmManager) {
    instance.mealsAlarmManager = mealsAlarmManager;
  }
}
