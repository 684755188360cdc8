/*
 * Builds UserDataProvider objects from four collaborators: a user data repository, a profile
 * updater, and response and request mappers for user profiles. The constructor stores their
 * providers, and get resolves all four on each call and passes them through newInstance.
 * newInstance's parameter order must match the UserDataProvider constructor. create offers the
 * same construction as a static method, and newInstance builds a provider from values that are
 * already resolved.
 */
package pl.garrofen.feature.userdata.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository;
import pl.garrofen.feature.userdata.ui.mapper.UserProfileRequestMapper;
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataProvider_Factory implements Factory<UserDataProvider> {
  private final Provider<UserDataRepository> repositoryProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  private final Provider<UserProfileResponseMapper> responseMapperProvider;

  private final Provider<UserProfileRequestMapper> requestMapperProvider;

  public UserDataProvider_Factory(Provider<UserDataRepository> repositoryProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<UserProfileResponseMapper> responseMapperProvider,
      Provider<UserProfileRequestMapper> requestMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  @Override
  public UserDataProvider get() {
    // Java evaluates arguments from left to right, so providers are resolved as repository,
    // updater, response mapper, then request mapper. If one of them throws, the later ones are
    // never queried and nothing is constructed.
    return newInstance(repositoryProvider.get(), userProfileUpdaterProvider.get(), responseMapperProvider.get(), requestMapperProvider.get());
  }

  public static UserDataProvider_Factory create(Provider<UserDataRepository> repositoryProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<UserProfileResponseMapper> responseMapperProvider,
      Provider<UserProfileRequestMapper> requestMapperProvider) {
    return new UserDataProvider_Factory(repositoryProvider, userProfileUpdaterProvider, responseMapperProvider, requestMapperProvider);
  }

  // The two mappers have distinct types, so passing them in swapped order fails to compile. The
  // repository and the updater also have different types.
  public static UserDataProvider newInstance(UserDataRepository repository,
      UserProfileUpdater userProfileUpdater, UserProfileResponseMapper responseMapper,
      UserProfileRequestMapper requestMapper) {
    return new UserDataProvider(repository, userProfileUpdater, responseMapper, requestMapper);
  }
}
