/*
 * Creates ChooseADietProvider objects from a repository and a mapper. get() asks each provider
 * once and passes the results to newInstance, which calls the constructor, so every get() returns
 * a new ChooseADietProvider.
 */
package pl.garrofen.feature.chooseadiet.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadiet.ChooseADietMapper;
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository;

public final class ChooseADietProvider_Factory implements Factory<ChooseADietProvider> {
  private final Provider<ChooseADietRepository> choseADietRepositoryProvider;

  private final Provider<ChooseADietMapper> chooseAChooseADietMapperProvider;

  public ChooseADietProvider_Factory(Provider<ChooseADietRepository> choseADietRepositoryProvider,
      Provider<ChooseADietMapper> chooseAChooseADietMapperProvider) {
    this.choseADietRepositoryProvider = choseADietRepositoryProvider;
    this.chooseAChooseADietMapperProvider = chooseAChooseADietMapperProvider;
  }

  @Override
  public ChooseADietProvider get() {
    return newInstance(choseADietRepositoryProvider.get(), chooseAChooseADietMapperProvider.get());
  }

  /**
   * Only wraps the providers; no repository or mapper is requested until get() is called.
   */
  public static ChooseADietProvider_Factory create(
      Provider<ChooseADietRepository> choseADietRepositoryProvider,
      Provider<ChooseADietMapper> chooseAChooseADietMapperProvider) {
    return new ChooseADietProvider_Factory(choseADietRepositoryProvider, chooseAChooseADietMapperProvider);
  }

  /**
   * Being static, this lets a caller that already holds a repository and a mapper build the object
   * without any providers.
   */
  public static ChooseADietProvider newInstance(ChooseADietRepository choseADietRepository,
      ChooseADietMapper chooseAChooseADietMapper) {
    return new ChooseADietProvider(choseADietRepository, chooseAChooseADietMapper);
  }
}
