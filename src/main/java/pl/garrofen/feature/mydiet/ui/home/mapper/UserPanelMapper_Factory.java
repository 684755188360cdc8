/*
 * Creates UserPanelMapper objects for Dagger from a CompanyMapper obtained through the stored
 * provider on every get(). According to CompanyMapper_Factory, a CompanyMapper itself needs eleven
 * mappers, so building one UserPanelMapper can set off a chain of provider calls.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPanelMapper_Factory implements Factory<UserPanelMapper> {
  private final Provider<CompanyMapper> companyMapperProvider;

  public UserPanelMapper_Factory(Provider<CompanyMapper> companyMapperProvider) {
    this.companyMapperProvider = companyMapperProvider;
  }

  @Override
  public UserPanelMapper get() {
    return newInstance(companyMapperProvider.get());
  }

  public static UserPanelMapper_Factory create(Provider<CompanyMapper> companyMapperProvider) {
    return new UserPanelMapper_Factory(companyMapperProvider);
  }

  public static UserPanelMapper newInstance(CompanyMapper companyMapper) {
    return new UserPanelMapper(companyMapper);
  }
}
