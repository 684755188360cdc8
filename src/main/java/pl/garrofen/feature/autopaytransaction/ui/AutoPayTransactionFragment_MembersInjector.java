/*
 * Fills three fields of an AutoPayTransactionFragment (style provider, Crashlytics and Analytics)
 * from Providers supplied at construction. injectMembers pulls one value from each Provider, in
 * that fixed order, and passes each to a static setter that assigns the field directly. The static
 * setters can also be called alone with ready-made values. The fragment's fields stay unset until
 * injectMembers runs.
 */
package pl.garrofen.feature.autopaytransaction.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class AutoPayTransactionFragment_MembersInjector implements MembersInjector<AutoPayTransactionFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AutoPayTransactionFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.styleProvider = styleProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<AutoPayTransactionFragment> create(
      Provider<StyleProvider> styleProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AutoPayTransactionFragment_MembersInjector(styleProvider, firebaseCrashlyticsProvider, firebaseAnalyticsProvider);
  }

  /**
   * Calls get() on every Provider on each call, so a Provider that is not scoped may hand a new
   * object to each injected fragment.
   */
  @Override
  public void injectMembers(AutoPayTransactionFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectStyleProvider(AutoPayTransactionFragment instance,
      StyleProvider styleProvider) {
    // Writes the field directly, so it must be visible from this package, not private.
    instance.styleProvider = styleProvider;
  }

  public static void injectFirebaseCrashlytics(AutoPayTransactionFragment instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectFirebaseAnalytics(AutoPayTransactionFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
