/*
 * Creates CalendarValidator objects for Dagger, each built around a DietConfigCalendarHelper
 * obtained from a stored Provider; get() looks the helper up when called, and newInstance
 * constructs a new validator.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarValidator_Factory implements Factory<CalendarValidator> {
  private final Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider;

  public CalendarValidator_Factory(
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider) {
    this.dietConfigCalendarHelperProvider = dietConfigCalendarHelperProvider;
  }

  @Override
  public CalendarValidator get() {
    // The helper is resolved on each call, and the provider alone decides whether validators share
    // one helper.
    return newInstance(dietConfigCalendarHelperProvider.get());
  }

  public static CalendarValidator_Factory create(
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider) {
    return new CalendarValidator_Factory(dietConfigCalendarHelperProvider);
  }

  public static CalendarValidator newInstance(DietConfigCalendarHelper dietConfigCalendarHelper) {
    return new CalendarValidator(dietConfigCalendarHelper);
  }
}
