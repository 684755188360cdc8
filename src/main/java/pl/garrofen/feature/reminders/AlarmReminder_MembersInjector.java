/*
 * Fills six fields of an existing AlarmReminder from Dagger providers, one provider per field. The
 * constructor or create captures the providers. injectMembers then asks each provider for a value
 * in a fixed order and hands it to a static setter that writes the field directly. The static
 * setters can also be called alone, which sets one field and leaves the others untouched.
 */
package pl.garrofen.feature.reminders;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository;
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmReminder_MembersInjector implements MembersInjector<AlarmReminder> {
  // injectMembers reads each provider field on every call, so a second call asks the providers
  // again. Whether that returns the same objects depends on how each provider is scoped.
  private final Provider<UserPanelRepository> repositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MealsAlarmManager> mealsAlarmManagerProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<UserPanelMapper> userPanelMapperProvider;

  private final Provider<StyleProvider> styleProvider;

  public AlarmReminder_MembersInjector(
      Provider<UserPanelRepository> repositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MealsAlarmManager> mealsAlarmManagerProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<UserPanelMapper> userPanelMapperProvider, Provider<StyleProvider> styleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mealsAlarmManagerProvider = mealsAlarmManagerProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.userPanelMapperProvider = userPanelMapperProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<AlarmReminder> create(
      Provider<UserPanelRepository> repositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MealsAlarmManager> mealsAlarmManagerProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<UserPanelMapper> userPanelMapperProvider, Provider<StyleProvider> styleProvider) {
    return new AlarmReminder_MembersInjector(repositoryProvider, appPreferencesProvider, mealsAlarmManagerProvider, userPanelStorageProvider, userPanelMapperProvider, styleProvider);
  }

  @Override
  public void injectMembers(AlarmReminder instance) {
    injectRepository(instance, repositoryProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectMealsAlarmManager(instance, mealsAlarmManagerProvider.get());
    injectUserPanelStorage(instance, userPanelStorageProvider.get());
    injectUserPanelMapper(instance, userPanelMapperProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  // Each inject method assigns the field with no null check, so a null argument leaves the field
  // null. The target fields must be visible from this package for these direct writes to compile.
  public static void injectRepository(AlarmReminder instance,
      UserPanelRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppPreferences(AlarmReminder instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectMealsAlarmManager(AlarmReminder instance,
      MealsAlarmManager mealsAlarmManager) {
    instance.mealsAlarmManager = mealsAlarmManager;
  }

  public static void injectUserPanelStorage(AlarmReminder instance,
      UserPanelStorage userPanelStorage) {
    instance.userPanelStorage = userPanelStorage;
  }

  public static void injectUserPanelMapper(AlarmReminder instance,
      UserPanelMapper userPanelMapper) {
    instance.userPanelMapper = userPanelMapper;
  }

  public static void injectStyleProvider(AlarmReminder instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
