/*
 * Turns the network refundable-deposit list into UI deposits in the same order, copying each
 * field. The only added values are a random itemId and the starting isSelected state.
 */
package pl.garrofen.feature.ordersummary

import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType
import pl.garrofen.feature.ordersummary.network.model.NetworkRefundableDepositsList
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.mapper.NetworkMapper

class RefundableDepositsListMapper : NetworkMapper<NetworkRefundableDepositsList, List<UiRefundableDeposit>> {

    override fun mapFromNetwork(response: NetworkRefundableDepositsList): List<UiRefundableDeposit> {
        return response.refundableDepositsList.map {
            // itemId comes from RandomGenerator on every mapping call, so mapping the same deposit
            // twice gives two different ids. isSelected starts true only when
            // mandatoryForExistingCustomers is MANDATORY. OPTIONAL and MANDATORY_CONDITIONALLY
            // start unselected, and mandatoryForNewCustomers has no effect on it.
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
                isSelected = it.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY
            )
        }
    }
}
