/*
 * Declares the single method through which a TimePickerFragment has its members injected.
 */
package pl.garrofen.feature.reminders.ui.timepicker;

public interface TimePickerFragment_GeneratedInjector {
  void injectTimePickerFragment(TimePickerFragment timePickerFragment);
}
