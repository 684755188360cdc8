/*
 * Turns the calling-code map into a list, one entry per key, in the map's iteration order; an
 * empty map gives an empty list.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject
import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.feature.common.company.model.NetworkCallingCode
import pl.garrofen.utils.mapper.NetworkMapper

/**
 * The company's calling codes come keyed by country code.
 */
class CountryCallingCodesMapper @Inject constructor() :
    NetworkMapper<Map<String, NetworkCallingCode>, List<UiCallingCode>> {

    /**
     * The value's own countryCode wins, and the key fills in only when that is null. For example,
     * key DE with a null countryCode gives DE.
     */
    override fun mapFromNetwork(response: Map<String, NetworkCallingCode>) =
        response.map { (countryCode, callingCode) ->
            UiCallingCode(
                countryCode = callingCode.countryCode ?: countryCode,
                countryCallingCode = callingCode.countryCallingCode.orEmpty(),
                country = callingCode.country.orEmpty()
            )
        }
}
