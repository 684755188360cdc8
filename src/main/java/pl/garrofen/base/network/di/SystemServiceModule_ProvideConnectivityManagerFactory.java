/*
 * Wraps SystemServiceModule.provideConnectivityManager as a Factory. Each get() resolves the
 * Context provider and passes the context to the module. A null ConnectivityManager throws
 * NullPointerException instead of being returned.
 */
package pl.garrofen.base.network.di;

import android.content.Context;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SystemServiceModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // SystemServiceModule is a Kotlin object, so its single INSTANCE is used and no module is held
    // or passed in.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideConnectivityManager(context));
  }
}
