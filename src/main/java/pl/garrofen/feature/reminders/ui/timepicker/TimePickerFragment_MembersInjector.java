/*
 * Fills the activityBoundViewModel field of an already created TimePickerFragment as a dagger
 * MembersInjector. create wraps the given Provider. Each injectMembers call takes a
 * RemindersActivityBoundViewModel from that provider and passes it to the static
 * injectActivityBoundViewModel, which assigns the field directly.
 */
package pl.garrofen.feature.reminders.ui.timepicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.feature.reminders.ui.RemindersActivityBoundViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimePickerFragment_MembersInjector implements MembersInjector<TimePickerFragment> {
  private final Provider<RemindersActivityBoundViewModel> activityBoundViewModelProvider;

  public TimePickerFragment_MembersInjector(
      Provider<RemindersActivityBoundViewModel> activityBoundViewModelProvider) {
    this.activityBoundViewModelProvider = activityBoundViewModelProvider;
  }

  public static MembersInjector<TimePickerFragment> create(
      Provider<RemindersActivityBoundViewModel> activityBoundViewModelProvider) {
    return new TimePickerFragment_MembersInjector(activityBoundViewModelProvider);
  }

  @Override
  public void injectMembers(TimePickerFragment instance) {
    // The provider is asked on every call, so the fragment gets whatever instance the provider's
    // binding yields at that moment.
    injectActivityBoundViewModel(instance, activityBoundViewModelProvider.get());
  }

  public static void injectActivityBoundViewModel(TimePickerFragment instance,
      RemindersActivityBoundViewModel activityBoundViewModel) {
    instance.activityBoundViewModel = activityBoundViewModel;
  }
}
