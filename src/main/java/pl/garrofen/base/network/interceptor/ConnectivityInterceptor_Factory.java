/*
 * Builds a ConnectivityInterceptor directly through its constructor, with no module involved.
 * get() fetches a ConnectivityChecker and a FirebaseCrashlytics instance from their providers, in
 * that order, then passes both to newInstance. Because the dependencies are resolved per call,
 * each get() creates a separate interceptor.
 */
package pl.garrofen.base.network.interceptor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.connectivity.ConnectivityChecker;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ConnectivityInterceptor_Factory(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // The checker provider is asked first, because Java evaluates arguments left to right, and
    // only then the Crashlytics provider.
    return newInstance(connectivityCheckerProvider.get(), firebaseCrashlyticsProvider.get());
  }

  /**
   * Only the two providers are stored; neither dependency is requested until get() runs.
   */
  public static ConnectivityInterceptor_Factory create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ConnectivityInterceptor_Factory(connectivityCheckerProvider, firebaseCrashlyticsProvider);
  }

  /**
   * A constructor call cannot yield null, so unlike the module-backed factories no not-null
   * precondition wraps this result.
   */
  public static ConnectivityInterceptor newInstance(ConnectivityChecker connectivityChecker,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new ConnectivityInterceptor(connectivityChecker, firebaseCrashlytics);
  }
}
