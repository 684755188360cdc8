/*
 * Dagger factory for the dependency-free UserProfileRequestMapper. Each get returns a new mapper,
 * and create returns one shared factory.
 */
package pl.garrofen.feature.userdata.ui.mapper;

import dagger.internal.Factory;

public final class UserProfileRequestMapper_Factory implements Factory<UserProfileRequestMapper> {
  @Override
  public UserProfileRequestMapper get() {
    return newInstance();
  }

  public static UserProfileRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileRequestMapper newInstance() {
    return new UserProfileRequestMapper();
  }

  /**
   * The JVM initialises this holder, and with it INSTANCE, only when create first reads the field.
   */
  private static final class InstanceHolder {
    private static final UserProfileRequestMapper_Factory INSTANCE = new UserProfileRequestMapper_Factory();
  }
}
