/*
 * Creates CalendarConfigurationMapper objects for Dagger, giving each one a
 * DietConfigCalendarHelper drawn from a stored Provider. create() wraps the provider in a factory,
 * and get() pulls the helper and passes it to newInstance, which constructs the mapper, so every
 * get() gives a new mapper.
 */
package pl.garrofen.feature.dietconfiguration.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.dietconfiguration.ui.DietConfigCalendarHelper;

public final class CalendarConfigurationMapper_Factory implements Factory<CalendarConfigurationMapper> {
  private final Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider;

  public CalendarConfigurationMapper_Factory(
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider) {
    this.dietConfigCalendarHelperProvider = dietConfigCalendarHelperProvider;
  }

  @Override
  public CalendarConfigurationMapper get() {
    // The helper is fetched on each call rather than when the factory is built, so the provider
    // decides whether mappers share one helper.
    return newInstance(dietConfigCalendarHelperProvider.get());
  }

  public static CalendarConfigurationMapper_Factory create(
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider) {
    return new CalendarConfigurationMapper_Factory(dietConfigCalendarHelperProvider);
  }

  public static CalendarConfigurationMapper newInstance(
      DietConfigCalendarHelper dietConfigCalendarHelper) {
    return new CalendarConfigurationMapper(dietConfigCalendarHelper);
  }
}
