/*
 * Declares the one method a component uses to fill the injected fields of an AlarmReminder.
 */
package pl.garrofen.feature.reminders;

public interface AlarmReminder_GeneratedInjector {
  void injectAlarmReminder(AlarmReminder alarmReminder);
}
