/*
 * Assembles a CompanyMapper from eleven collaborating mappers for Dagger. The factory stores one
 * Provider per collaborator. Each get() asks every provider for a value and passes the eleven
 * results, in a fixed order, to the CompanyMapper constructor through newInstance(). The providers
 * decide whether collaborators are shared or new on each call; the factory keeps no other state.
 * create() builds a factory from providers, while newInstance() lets a caller supply ready mapper
 * objects directly.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.newsdetails.NewsDetailsMapper;

public final class CompanyMapper_Factory implements Factory<CompanyMapper> {
  /**
   * The eleven provider fields are set once in the constructor and never reassigned; their order
   * matches the CompanyMapper constructor parameters as used in newInstance().
   */
  private final Provider<LanguageMapper> languageMapperProvider;

  private final Provider<CompanyInfoMapper> companyInfoMapperProvider;

  private final Provider<CountryCallingCodesMapper> countryCallingCodesMapperProvider;

  /**
   * Provides the mapper type nested inside CompanyInfoMapper; it has its own provider, separate
   * from companyInfoMapperProvider, so each is obtained on its own.
   */
  private final Provider<CompanyInfoMapper.TestOrderConfigurationMapper> testOrderConfigurationMapperProvider;

  /**
   * NewsDetailsMapper is the only collaborator taken from the newsdetails package rather than from
   * this mapper package.
   */
  private final Provider<NewsDetailsMapper> newsDetailsMapperProvider;

  private final Provider<CompanyLocalizationUiMapper> companyLocalizationUiMapperProvider;

  private final Provider<LoyaltyProgramMapper> loyaltyProgramMapperProvider;

  private final Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

  private final Provider<DeliveryAddressFormMapper> deliveryAddressFormMapperProvider;

  private final Provider<AgreementsMapper> agreementsMapperProvider;

  private final Provider<DocumentsMapper> documentsMapperProvider;

  public CompanyMapper_Factory(Provider<LanguageMapper> languageMapperProvider,
      Provider<CompanyInfoMapper> companyInfoMapperProvider,
      Provider<CountryCallingCodesMapper> countryCallingCodesMapperProvider,
      Provider<CompanyInfoMapper.TestOrderConfigurationMapper> testOrderConfigurationMapperProvider,
      Provider<NewsDetailsMapper> newsDetailsMapperProvider,
      Provider<CompanyLocalizationUiMapper> companyLocalizationUiMapperProvider,
      Provider<LoyaltyProgramMapper> loyaltyProgramMapperProvider,
      Provider<DeliveryAreaMapper> deliveryAreaMapperProvider,
      Provider<DeliveryAddressFormMapper> deliveryAddressFormMapperProvider,
      Provider<AgreementsMapper> agreementsMapperProvider,
      Provider<DocumentsMapper> documentsMapperProvider) {
    this.languageMapperProvider = languageMapperProvider;
    this.companyInfoMapperProvider = companyInfoMapperProvider;
    this.countryCallingCodesMapperProvider = countryCallingCodesMapperProvider;
    this.testOrderConfigurationMapperProvider = testOrderConfigurationMapperProvider;
    this.newsDetailsMapperProvider = newsDetailsMapperProvider;
    this.companyLocalizationUiMapperProvider = companyLocalizationUiMapperProvider;
    this.loyaltyProgramMapperProvider = loyaltyProgramMapperProvider;
    this.deliveryAreaMapperProvider = deliveryAreaMapperProvider;
    this.deliveryAddressFormMapperProvider = deliveryAddressFormMapperProvider;
    this.agreementsMapperProvider = agreementsMapperProvider;
    this.documentsMapperProvider = documentsMapperProvider;
  }

  @Override
  public CompanyMapper get() {
    // Java evaluates the arguments left to right, so the providers are queried from
    // languageMapperProvider through documentsMapperProvider. If any get() throws, the later
    // providers are not called and no CompanyMapper is built. A new CompanyMapper is created on
    // every call.
    return newInstance(languageMapperProvider.get(), companyInfoMapperProvider.get(), countryCallingCodesMapperProvider.get(), testOrderConfigurationMapperProvider.get(), newsDetailsMapperProvider.get(), companyLocalizationUiMapperProvider.get(), loyaltyProgramMapperProvider.get(), deliveryAreaMapperProvider.get(), deliveryAddressFormMapperProvider.get(), agreementsMapperProvider.get(), documentsMapperProvider.get());
  }

  /**
   * Static wrapper around the constructor that stores the given providers as they are; none of
   * them is consulted until get() runs.
   */
  public static CompanyMapper_Factory create(
      Provider<LanguageMapper> languageMapperProvider,
      Provider<CompanyInfoMapper> companyInfoMapperProvider,
      Provider<CountryCallingCodesMapper> countryCallingCodesMapperProvider,
      Provider<CompanyInfoMapper.TestOrderConfigurationMapper> testOrderConfigurationMapperProvider,
      Provider<NewsDetailsMapper> newsDetailsMapperProvider,
      Provider<CompanyLocalizationUiMapper> companyLocalizationUiMapperProvider,
      Provider<LoyaltyProgramMapper> loyaltyProgramMapperProvider,
      Provider<DeliveryAreaMapper> deliveryAreaMapperProvider,
      Provider<DeliveryAddressFormMapper> deliveryAddressFormMapperProvider,
      Provider<AgreementsMapper> agreementsMapperProvider,
      Provider<DocumentsMapper> documentsMapperProvider) {
    return new CompanyMapper_Factory(languageMapperProvider, companyInfoMapperProvider, countryCallingCodesMapperProvider, testOrderConfigurationMapperProvider, newsDetailsMapperProvider, companyLocalizationUiMapperProvider, loyaltyProgramMapperProvider, deliveryAreaMapperProvider, deliveryAddressFormMapperProvider, agreementsMapperProvider, documentsMapperProvider);
  }

  /**
   * Bypasses the providers: the caller passes eleven mapper objects already built, and they reach
   * the CompanyMapper constructor in this same order, so any change to that constructor's
   * parameter list must be mirrored here, in get() and in the fields.
   */
  public static CompanyMapper newInstance(LanguageMapper languageMapper,
      CompanyInfoMapper companyInfoMapper, CountryCallingCodesMapper countryCallingCodesMapper,
      CompanyInfoMapper.TestOrderConfigurationMapper testOrderConfigurationMapper,
      NewsDetailsMapper newsDetailsMapper,
      CompanyLocalizationUiMapper companyLocalizationUiMapper,
      LoyaltyProgramMapper loyaltyProgramMapper, DeliveryAreaMapper deliveryAreaMapper,
      DeliveryAddressFormMapper deliveryAddressFormMapper, AgreementsMapper agreementsMapper,
      DocumentsMapper documentsMapper) {
    return new CompanyMapper(languageMapper, companyInfoMapper, countryCallingCodesMapper, testOrderConfigurationMapper, newsDetailsMapper, companyLocalizationUiMapper, loyaltyProgramMapper, deliveryAreaMapper, deliveryAddressFormMapper, agreementsMapper, documentsMapper);
  }
}
