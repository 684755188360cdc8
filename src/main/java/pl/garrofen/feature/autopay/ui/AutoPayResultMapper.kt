/*
 * Builds the UI result from the gateway answer by passing its url across unchanged, so a null url
 * stays null.
 */
package pl.garrofen.feature.autopay.ui

import javax.inject.Inject
import pl.garrofen.feature.autopay.network.model.PaymentDataResult
import pl.garrofen.feature.autopay.ui.model.UiPaymentResult
import pl.garrofen.utils.mapper.NetworkMapper

class AutoPayResultMapper @Inject constructor() : NetworkMapper<PaymentDataResult, UiPaymentResult> {

    override fun mapFromNetwork(response: PaymentDataResult) = UiPaymentResult(response.url)
}
