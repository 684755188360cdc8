/*
 * Creates NotificationViewModel objects by taking a NotificationProvider from the held provider on
 * each get and passing it to the constructor through newInstance; create wraps a provider into a
 * new factory.
 */
package pl.garrofen.feature.pushnotifications.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationProvider> providerProvider;

  public NotificationViewModel_Factory(Provider<NotificationProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(providerProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationProvider> providerProvider) {
    return new NotificationViewModel_Factory(providerProvider);
  }

  // Builds directly from a NotificationProvider that is already available, without any provider
  // lookup.
  public static NotificationViewModel newInstance(NotificationProvider provider) {
    return new NotificationViewModel(provider);
  }
}
