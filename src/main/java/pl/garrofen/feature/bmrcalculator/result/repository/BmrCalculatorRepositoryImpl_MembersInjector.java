/*
 * Sets the Gson field of an existing BmrCalculatorRepositoryImpl by reusing the field setter
 * defined for NetworkRepository. injectMembers reads the provider each time it runs and performs
 * the same step the repository factory performs after construction.
 */
package pl.garrofen.feature.bmrcalculator.result.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BmrCalculatorRepositoryImpl_MembersInjector implements MembersInjector<BmrCalculatorRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public BmrCalculatorRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BmrCalculatorRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new BmrCalculatorRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(BmrCalculatorRepositoryImpl instance) {
    // Only Gson is injected here; the service and the session manager arrive through the
    // constructor.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
