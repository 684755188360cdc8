/*
 * Builds UserPanelProvider objects for Dagger from eleven injected providers, one for each
 * constructor argument. The constructor, or the static create(), only stores those providers. Each
 * get() call then pulls one value from every provider and hands them to newInstance(), which calls
 * the UserPanelProvider constructor. newInstance() can also be called directly with dependencies
 * that are already built, skipping the providers. The factory keeps no other state, so one
 * instance can serve any number of get() calls.
 */
package pl.garrofen.feature.login.ui;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository;
import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository;
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper;
import pl.garrofen.feature.pushnotifications.ui.NotificationProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper;

public final class UserPanelProvider_Factory implements Factory<UserPanelProvider> {
  /**
   * Fields hold Provider wrappers rather than resolved values, so no dependency is created until
   * get() runs.
   */
  private final Provider<UserPanelRepository> userPanelRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * Despite its name, this field is a Provider of StyleProvider, not a StyleProvider itself;
   * notificationProvider below is likewise a Provider of NotificationProvider.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserPanelMapper> userPanelMapperProvider;

  private final Provider<UserProfileResponseMapper> userProfileMapperProvider;

  private final Provider<NotificationProvider> notificationProvider;

  /**
   * Only stores the references and calls none of them, so building the factory creates no
   * dependency; a null provider passed here surfaces as a NullPointerException only when get()
   * dereferences it.
   */
  public UserPanelProvider_Factory(Provider<UserPanelRepository> userPanelRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<StyleProvider> styleProvider, Provider<Application> applicationProvider,
      Provider<UserPanelMapper> userPanelMapperProvider,
      Provider<UserProfileResponseMapper> userProfileMapperProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.userPanelRepositoryProvider = userPanelRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.styleProvider = styleProvider;
    this.applicationProvider = applicationProvider;
    this.userPanelMapperProvider = userPanelMapperProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
    this.notificationProvider = notificationProvider;
  }

  /**
   * Resolves all eleven dependencies left to right in constructor-argument order on every call and
   * builds a new UserPanelProvider each time. This method adds no caching, so whether two results
   * share a repository, mapper or storage depends only on how each provider is scoped.
   */
  @Override
  public UserPanelProvider get() {
    return newInstance(userPanelRepositoryProvider.get(), userDataRepositoryProvider.get(), userPanelStorageProvider.get(), appPreferencesProvider.get(), userProfileUpdaterProvider.get(), firebaseCrashlyticsProvider.get(), styleProvider.get(), applicationProvider.get(), userPanelMapperProvider.get(), userProfileMapperProvider.get(), notificationProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call rather than a shared
   * one.
   */
  public static UserPanelProvider_Factory create(
      Provider<UserPanelRepository> userPanelRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<StyleProvider> styleProvider, Provider<Application> applicationProvider,
      Provider<UserPanelMapper> userPanelMapperProvider,
      Provider<UserProfileResponseMapper> userProfileMapperProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new UserPanelProvider_Factory(userPanelRepositoryProvider, userDataRepositoryProvider, userPanelStorageProvider, appPreferencesProvider, userProfileUpdaterProvider, firebaseCrashlyticsProvider, styleProvider, applicationProvider, userPanelMapperProvider, userProfileMapperProvider, notificationProvider);
  }

  /**
   * Argument order mirrors the UserPanelProvider constructor. Because all eleven parameter types
   * differ, reordering that constructor makes this call fail to compile instead of silently
   * swapping values.
   */
  public static UserPanelProvider newInstance(UserPanelRepository userPanelRepository,
      UserDataRepository userDataRepository, UserPanelStorage userPanelStorage,
      AppPreferences appPreferences, UserProfileUpdater userProfileUpdater,
      FirebaseCrashlytics firebaseCrashlytics, StyleProvider styleProvider, Application application,
      UserPanelMapper userPanelMapper, UserProfileResponseMapper userProfileMapper,
      NotificationProvider notificationProvider) {
    return new UserPanelProvider(userPanelRepository, userDataRepository, userPanelStorage, appPreferences, userProfileUpdater, firebaseCrashlytics, styleProvider, application, userPanelMapper, userProfileMapper, notificationProvider);
  }
}
