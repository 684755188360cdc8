/*
 * Supplies the Moshi instance produced by NetworkModule, with no other dependency. Each get()
 * calls the module afresh, and a null return is rejected with a NullPointerException.
 */
package pl.garrofen.base.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvidesMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static NetworkModule_ProvidesMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesMoshiFactory(module);
  }

  /**
   * Static entry point for callers that hold the module but not this factory.
   */
  public static Moshi providesMoshi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
