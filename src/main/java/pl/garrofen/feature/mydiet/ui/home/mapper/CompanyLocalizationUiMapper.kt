/*
 * Maps company localization settings from the network model to storage, turning every null string
 * into an empty one and building a Locale.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import java.util.Locale
import javax.inject.Inject
import pl.garrofen.base.ui.data.CompanyLocalizationsStorage
import pl.garrofen.feature.common.company.model.NetworkCompaniesLocalizations
import pl.garrofen.utils.mapper.NetworkMapper

/**
 * The locale comes as a code such as pl_PL; without one the device locale is used.
 */
class CompanyLocalizationUiMapper @Inject constructor() :
    NetworkMapper<NetworkCompaniesLocalizations, CompanyLocalizationsStorage> {

    /**
     * Underscores become hyphens because forLanguageTag reads BCP 47 tags, so pl_PL becomes pl-PL.
     * A blank string counts as missing. An ill-formed tag is not replaced by the device locale; it
     * keeps only its parsable leading subtags.
     */
    override fun mapFromNetwork(response: NetworkCompaniesLocalizations) = CompanyLocalizationsStorage(
        country = response.country.orEmpty(),
        countryCallingCode = response.countryCallingCode.orEmpty(),
        currencyCode = response.currencyCode.orEmpty(),
        currencySymbol = response.currencySymbol.orEmpty(),
        languageCode = response.languageCode.orEmpty(),
        localeCode = response.localeCode.orEmpty(),
        locale = response.locale?.takeIf { it.isNotBlank() }
            ?.let { Locale.forLanguageTag(it.replace('_', '-')) } ?: Locale.getDefault(),
        timezone = response.timezone.orEmpty()
    )
}
