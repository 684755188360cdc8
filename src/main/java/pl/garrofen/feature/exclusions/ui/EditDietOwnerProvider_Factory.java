/*
 * Builds EditDietOwnerProvider instances for Dagger from three dependencies: a
 * DietOwnerRepository, a DietOwnerMapper and a UserProfileUpdater. The constructor and create only
 * store the three Providers. get resolves each of them at call time, in the order repository,
 * mapper, updater. It passes the results to newInstance, which is the single spot that calls the
 * EditDietOwnerProvider constructor.
 */
package pl.garrofen.feature.exclusions.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.dietowner.repository.DietOwnerRepository;
import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.userdata.ui.mapper.DietOwnerMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDietOwnerProvider_Factory implements Factory<EditDietOwnerProvider> {
  private final Provider<DietOwnerRepository> repositoryProvider;

  private final Provider<DietOwnerMapper> dietOwnerMapperProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  public EditDietOwnerProvider_Factory(Provider<DietOwnerRepository> repositoryProvider,
      Provider<DietOwnerMapper> dietOwnerMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dietOwnerMapperProvider = dietOwnerMapperProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
  }

  @Override
  public EditDietOwnerProvider get() {
    // A new EditDietOwnerProvider is constructed on every get call; whether the three dependencies
    // are shared depends on how their Providers are bound.
    return newInstance(repositoryProvider.get(), dietOwnerMapperProvider.get(), userProfileUpdaterProvider.get());
  }

  public static EditDietOwnerProvider_Factory create(
      Provider<DietOwnerRepository> repositoryProvider,
      Provider<DietOwnerMapper> dietOwnerMapperProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider) {
    return new EditDietOwnerProvider_Factory(repositoryProvider, dietOwnerMapperProvider, userProfileUpdaterProvider);
  }

  // Can also be called directly, without Providers, when the caller already holds the three
  // dependencies.
  public static EditDietOwnerProvider newInstance(DietOwnerRepository repository,
      DietOwnerMapper dietOwnerMapper, UserProfileUpdater userProfileUpdater) {
    return new EditDietOwnerProvider(repository, dietOwnerMapper, userProfileUpdater);
  }
}
