/*
 * Fills the remindersUtils field of an already created RemindersViewModel as a dagger
 * MembersInjector. create wraps the given Provider in a new injector. Each injectMembers call
 * takes a RemindersUtils from that provider and passes it to the static injectRemindersUtils,
 * which assigns the field directly and can also be called on its own with any value.
 */
package pl.garrofen.feature.reminders.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.feature.reminders.RemindersUtils;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemindersViewModel_MembersInjector implements MembersInjector<RemindersViewModel> {
  private final Provider<RemindersUtils> remindersUtilsProvider;

  public RemindersViewModel_MembersInjector(Provider<RemindersUtils> remindersUtilsProvider) {
    this.remindersUtilsProvider = remindersUtilsProvider;
  }

  public static MembersInjector<RemindersViewModel> create(
      Provider<RemindersUtils> remindersUtilsProvider) {
    return new RemindersViewModel_MembersInjector(remindersUtilsProvider);
  }

  @Override
  public void injectMembers(RemindersViewModel instance) {
    injectRemindersUtils(instance, remindersUtilsProvider.get());
  }

  public static void injectRemindersUtils(RemindersViewModel instance,
      RemindersUtils remindersUtils) {
    instance.remindersUtils = remindersUtils;
  }
}
