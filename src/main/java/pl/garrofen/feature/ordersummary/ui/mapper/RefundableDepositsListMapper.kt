/*
 * Turns the server's list of refundable deposits into UI rows, one per entry. Each row gets a
 * random item id. Each row also starts selected when the deposit is mandatory for the current kind
 * of customer, decided by whether an access token is stored.
 */
package pl.garrofen.feature.ordersummary.ui.mapper

import javax.inject.Inject

import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType
import pl.garrofen.feature.ordersummary.network.model.NetworkRefundableDepositsList
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.mapper.NetworkMapper

internal class RefundableDepositsListMapper @Inject constructor(
    appPreferences: AppPreferences
) : NetworkMapper<NetworkRefundableDepositsList, List<UiRefundableDeposit>> {

    /**
     * Read once when the mapper is constructed, so an instance keeps this value even if the login
     * state changes afterwards.
     */
    private val loggedIn = appPreferences.accessToken != null

    override fun mapFromNetwork(response: NetworkRefundableDepositsList) =
        response.refundableDepositsList.map {
            // itemId is freshly generated on every mapping, so mapping the same response twice
            // gives rows with different ids.
            UiRefundableDeposit(
                itemId = RandomGenerator.generateRandomLong(10),
                refundableDepositId = it.refundableDepositId,
                name = it.name,
                description = it.description,
                price = it.price,
                sortOrder = it.sortOrder,
                depositType = it.depositType,
                mandatoryForNewCustomers = it.mandatoryForNewCustomers,
                mandatoryForExistingCustomers = it.mandatoryForExistingCustomers,
                // Mandatory deposits for the current customer type start enabled
                isSelected = if (loggedIn) {
                    // A stored access token counts as an existing customer, so only
                    // mandatoryForExistingCustomers decides the starting selection here.
                    it.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY
                } else {
                    // Without a token, a deposit that is MANDATORY for new customers but not for
                    // existing ones starts selected.
                    it.mandatoryForNewCustomers == MandatoryDepositType.MANDATORY
                }
            )
        }
}
