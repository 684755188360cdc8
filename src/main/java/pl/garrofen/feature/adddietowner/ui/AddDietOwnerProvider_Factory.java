/*
 * Supplies AddDietOwnerProvider objects to Dagger from three Providers: a DietOwnerRepository, a
 * DietOwnerMapper and a UserProfileUpdater. get pulls one value from each provider and passes them
 * to newInstance, which calls the constructor with those arguments in that order. Nothing is
 * cached here, so each get call constructs a new AddDietOwnerProvider.
 */
package pl.garrofen.feature.adddietowner.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.dietowner.repository.DietOwnerRepository;
import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.userdata.ui.mapper.DietOwnerMapper;

public final class AddDietOwnerProvider_Factory implements Factory<AddDietOwnerProvider> {
  private final Provider<DietOwnerRepository> repositoryProvider;

  private final Provider<DietOwnerMapper> dietOwnerMapperProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  public AddDietOwnerProvider_Factory(Provider<DietOwnerRepository> repositoryProvider,
      Provider<DietOwnerMapper> dietOwnerMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dietOwnerMapperProvider = dietOwnerMapperProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
  }

  @Override
  public AddDietOwnerProvider get() {
    // Resolves all three dependencies on every call, in argument order, before constructing.
    return newInstance(repositoryProvider.get(), dietOwnerMapperProvider.get(), userProfileUpdaterProvider.get());
  }

  public static AddDietOwnerProvider_Factory create(
      Provider<DietOwnerRepository> repositoryProvider,
      Provider<DietOwnerMapper> dietOwnerMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    return new AddDietOwnerProvider_Factory(repositoryProvider, dietOwnerMapperProvider, userProfileUpdaterProvider);
  }

  /**
   * Static, so the object can be built from ready values without providers. The argument order
   * matches the AddDietOwnerProvider constructor.
   */
  public static AddDietOwnerProvider newInstance(DietOwnerRepository repository,
      DietOwnerMapper dietOwnerMapper, UserProfileUpdater userProfileUpdater) {
    return new AddDietOwnerProvider(repository, dietOwnerMapper, userProfileUpdater);
  }
}
