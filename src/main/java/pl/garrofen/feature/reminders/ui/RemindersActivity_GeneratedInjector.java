/*
 * Declares the one method a component uses to fill the injected fields of a RemindersActivity.
 */
package pl.garrofen.feature.reminders.ui;

public interface RemindersActivity_GeneratedInjector {
  void injectRemindersActivity(RemindersActivity remindersActivity);
}
