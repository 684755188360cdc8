/*
 * Hands Dagger one shared, stateless factory whose get builds a new NetworkDietMapper on every
 * call, with no caching.
 */
package pl.garrofen.feature.order.mapper;

import dagger.internal.Factory;

public final class NetworkDietMapper_Factory implements Factory<NetworkDietMapper> {
  @Override
  public NetworkDietMapper get() {
    return newInstance();
  }

  public static NetworkDietMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkDietMapper newInstance() {
    return new NetworkDietMapper();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final NetworkDietMapper_Factory INSTANCE = new NetworkDietMapper_Factory();
  }
}
