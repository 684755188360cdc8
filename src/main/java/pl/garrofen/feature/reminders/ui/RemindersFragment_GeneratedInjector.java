/*
 * Declares the one method a component uses to fill the injected fields of a RemindersFragment.
 */
package pl.garrofen.feature.reminders.ui;

public interface RemindersFragment_GeneratedInjector {
  void injectRemindersFragment(RemindersFragment remindersFragment);
}
