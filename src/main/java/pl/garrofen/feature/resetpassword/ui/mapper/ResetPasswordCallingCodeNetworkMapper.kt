/*
 * Maps one calling code dictionary entry to its UI form, turning a null countryCode,
 * countryCallingCode or country into an empty string. dictionaryItemId and sortOrder are dropped.
 */
package pl.garrofen.feature.resetpassword.ui.mapper

import javax.inject.Inject
import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordCallingsCodes.NetworkCallingCodeItem
import pl.garrofen.utils.mapper.NetworkMapper

class ResetPasswordCallingCodeNetworkMapper @Inject constructor() :
    NetworkMapper<NetworkCallingCodeItem, UiCallingCode> {

    override fun mapFromNetwork(response: NetworkCallingCodeItem) = UiCallingCode(
        countryCode = response.countryCode.orEmpty(),
        countryCallingCode = response.countryCallingCode.orEmpty(),
        country = response.country.orEmpty()
    )
}
