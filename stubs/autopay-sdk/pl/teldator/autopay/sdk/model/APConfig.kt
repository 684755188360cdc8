// Stand-in for the Autopay SDK's core (not available here): the merchant's gateway settings.
package pl.teldator.autopay.sdk.model

import pl.teldator.autopay.sdk.model.enums.APEnvironmentEnum

class APConfig(val token: String, val serviceId: String, val id: String, val environment: APEnvironmentEnum) {
    var googlePayMerchantId: String? = null

    fun isInvalid() = token.isBlank() || serviceId.isBlank() || id.isBlank()
}
