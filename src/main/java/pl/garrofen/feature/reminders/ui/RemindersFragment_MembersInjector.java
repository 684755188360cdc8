/*
 * Fills five fields of an existing RemindersFragment from Dagger providers: style, error handler,
 * Firebase analytics, the reminder dialog handler and the activity-bound view model. injectMembers
 * asks each provider once per call and passes the value to a static setter that writes the field
 * directly. The setters can also be used one at a time.
 */
package pl.garrofen.feature.reminders.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersFragment_MembersInjector implements MembersInjector<RemindersFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ReminderDialogHandler> dialogHandlerProvider;

  // The activity-bound view model comes from a provider like the other fields. Whether it is
  // shared with other injected objects depends on how that binding is scoped.
  private final Provider<RemindersActivityBoundViewModel> activityBoundViewModelProvider;

  public RemindersFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ReminderDialogHandler> dialogHandlerProvider,
      Provider<RemindersActivityBoundViewModel> activityBoundViewModelProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dialogHandlerProvider = dialogHandlerProvider;
    this.activityBoundViewModelProvider = activityBoundViewModelProvider;
  }

  public static MembersInjector<RemindersFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ReminderDialogHandler> dialogHandlerProvider,
      Provider<RemindersActivityBoundViewModel> activityBoundViewModelProvider) {
    return new RemindersFragment_MembersInjector(styleProvider, errorHandlerProvider, firebaseAnalyticsProvider, dialogHandlerProvider, activityBoundViewModelProvider);
  }

  @Override
  public void injectMembers(RemindersFragment instance) {
    // Values are fetched and assigned in this order. If one provider's get() throws, the later
    // fields are left unset for this call.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectDialogHandler(instance, dialogHandlerProvider.get());
    injectActivityBoundViewModel(instance, activityBoundViewModelProvider.get());
  }

  // The setters assign without null checks and need the target fields to be visible from this
  // package.
  public static void injectStyleProvider(RemindersFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(RemindersFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFirebaseAnalytics(RemindersFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectDialogHandler(RemindersFragment instance,
      ReminderDialogHandler dialogHandler) {
    instance.dialogHandler = dialogHandler;
  }

  public static void injectActivityBoundViewModel(RemindersFragment instance,
      RemindersActivityBoundViewModel activityBoundViewModel) {
    instance.activityBoundViewModel = activityBoundViewModel;
  }
}
