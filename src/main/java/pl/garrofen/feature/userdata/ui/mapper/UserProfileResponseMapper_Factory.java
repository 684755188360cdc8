/*
 * Builds UserProfileResponseMapper instances for Dagger: get takes a DietOwnerMapper from the
 * stored provider on each call and passes it to newInstance, which calls the mapper's constructor
 * directly, while create wraps a provider in a new factory.
 */
package pl.garrofen.feature.userdata.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileResponseMapper_Factory implements Factory<UserProfileResponseMapper> {
  private final Provider<DietOwnerMapper> dietOwnerMapperProvider;

  public UserProfileResponseMapper_Factory(Provider<DietOwnerMapper> dietOwnerMapperProvider) {
    this.dietOwnerMapperProvider = dietOwnerMapperProvider;
  }

  @Override
  public UserProfileResponseMapper get() {
    // The provider is resolved here rather than in the constructor, so no DietOwnerMapper is
    // requested until a mapper is actually asked for.
    return newInstance(dietOwnerMapperProvider.get());
  }

  public static UserProfileResponseMapper_Factory create(
      Provider<DietOwnerMapper> dietOwnerMapperProvider) {
    return new UserProfileResponseMapper_Factory(dietOwnerMapperProvider);
  }

  public static UserProfileResponseMapper newInstance(
      DietOwnerMapper dietOwnerMapper) {
    return new UserProfileResponseMapper(dietOwnerMapper);
  }
}
