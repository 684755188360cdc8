/*
 * Builds UserPanelProvider instances from eight dependency providers. The constructor or create
 * keeps the providers. get() resolves each one in turn and passes the values to newInstance, which
 * calls the UserPanelProvider constructor. newInstance can also be called directly with values
 * already in hand, skipping the providers.
 */
package pl.garrofen.feature.mydiet.ui.home;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository;
import pl.garrofen.feature.mydiet.ui.home.mapper.DeliveryAddressResponseUserPanelMapper;
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class UserPanelProvider_Factory implements Factory<UserPanelProvider> {
  private final Provider<UserPanelRepository> repositoryProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Supplies the Firebase Crashlytics instance that becomes UserPanelProvider's fourth constructor
   * argument.
   */
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserPanelMapper> mapperProvider;

  /**
   * Kept apart from mapperProvider: that one yields a UserPanelMapper, while this one yields a
   * DeliveryAddressResponseUserPanelMapper, which is passed last.
   */
  private final Provider<DeliveryAddressResponseUserPanelMapper> deliveryAddressMapperProvider;

  /**
   * Only stores the providers; none of them is called before get().
   */
  public UserPanelProvider_Factory(Provider<UserPanelRepository> repositoryProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<StyleProvider> styleProvider, Provider<Application> applicationProvider,
      Provider<UserPanelMapper> mapperProvider,
      Provider<DeliveryAddressResponseUserPanelMapper> deliveryAddressMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.styleProvider = styleProvider;
    this.applicationProvider = applicationProvider;
    this.mapperProvider = mapperProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
  }

  @Override
  public UserPanelProvider get() {
    // Each call resolves all eight providers and builds a new UserPanelProvider, so two calls give
    // two distinct objects. The argument order follows newInstance's parameters.
    return newInstance(repositoryProvider.get(), userPanelStorageProvider.get(), appPreferencesProvider.get(), firebaseCrashlyticsProvider.get(), styleProvider.get(), applicationProvider.get(), mapperProvider.get(), deliveryAddressMapperProvider.get());
  }

  public static UserPanelProvider_Factory create(
      Provider<UserPanelRepository> repositoryProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<StyleProvider> styleProvider, Provider<Application> applicationProvider,
      Provider<UserPanelMapper> mapperProvider,
      Provider<DeliveryAddressResponseUserPanelMapper> deliveryAddressMapperProvider) {
    // Forwards the providers positionally, so their order here must match the constructor's
    // parameters.
    return new UserPanelProvider_Factory(repositoryProvider, userPanelStorageProvider, appPreferencesProvider, firebaseCrashlyticsProvider, styleProvider, applicationProvider, mapperProvider, deliveryAddressMapperProvider);
  }

  public static UserPanelProvider newInstance(UserPanelRepository repository,
      UserPanelStorage userPanelStorage, AppPreferences appPreferences,
      FirebaseCrashlytics firebaseCrashlytics, StyleProvider styleProvider, Application application,
      UserPanelMapper mapper, DeliveryAddressResponseUserPanelMapper deliveryAddressMapper) {
    // Arguments go positionally to UserPanelProvider's constructor, so reordering these parameters
    // needs the same change in get() and in that constructor.
    return new UserPanelProvider(repository, userPanelStorage, appPreferences, firebaseCrashlytics, styleProvider, application, mapper, deliveryAddressMapper);
  }
}
