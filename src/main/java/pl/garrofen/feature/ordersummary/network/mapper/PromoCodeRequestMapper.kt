/*
 * Builds the promo code request from PromoCodeData. The outer mapper copies the order-level fields
 * and passes each diet to DietsMapper, which passes each addition to AdditionsMapper. Unlike the
 * order summary request, no amount is rounded here and no per-day meal or date data is sent. All
 * lists keep their input order.
 */
package pl.garrofen.feature.ordersummary.network.mapper

import javax.inject.Inject
import pl.garrofen.feature.ordersummary.network.model.NetworkAddition
import pl.garrofen.feature.ordersummary.network.model.NetworkAdditionDay
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeOrder
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeRequest
import pl.garrofen.feature.ordersummary.ui.model.OrderAddition
import pl.garrofen.feature.ordersummary.ui.model.PromoCodeData
import pl.garrofen.feature.ordersummary.ui.model.PromoCodeOrderData
import pl.garrofen.utils.mapper.NetworkRequestMapper

class PromoCodeRequestMapper @Inject constructor() :
    NetworkRequestMapper<PromoCodeData, NetworkPromoCodeRequest> {

    /**
     * Every field except diets is copied as given, so amounts reach the request with whatever
     * scale PromoCodeData holds.
     */
    override fun mapToNetwork(request: PromoCodeData): NetworkPromoCodeRequest {
        return NetworkPromoCodeRequest(
            promoCode = request.promoCode,
            companyCode = request.companyCode,
            discountedPrice = request.discountedPrice,
            deliveryAreaId = request.deliveryAreaId,
            deliveryAreaPlaceId = request.deliveryAreaPlaceId,
            deliveryHourId = request.deliveryHourId,
            numberOfDays = request.numberOfDays,
            diets = request.diets.map { diet -> DietsMapper().mapToNetwork(diet) },
            deliveryMethod = request.deliveryMethod
        )
    }

    /**
     * Keeps only the diet ids, the diet price and the additions; delivery dates, exclusions and
     * meal choices are not part of this request.
     */
    inner class DietsMapper : NetworkRequestMapper<PromoCodeOrderData, NetworkPromoCodeOrder> {
        override fun mapToNetwork(request: PromoCodeOrderData): NetworkPromoCodeOrder {
            return NetworkPromoCodeOrder(
                dietId = request.dietId,
                dietVariantId = request.dietVariantId,
                dietCaloricVariantId = request.dietCaloricVariantId,
                dietPrice = request.dietPrice,
                additions = request.additions.map { addition ->
                    AdditionsMapper().mapToNetwork(addition)
                }
            )
        }
    }

    inner class AdditionsMapper : NetworkRequestMapper<OrderAddition, NetworkAddition> {
        /**
         * Does the same copy as in the order summary mapper, but this network addition takes price
         * and dateAsString under their UI names.
         */
        override fun mapToNetwork(request: OrderAddition): NetworkAddition {
            return NetworkAddition(
                additionId = request.additionId,
                name = request.name,
                type = request.type,
                multiplier = request.multiplier,
                price = request.price,
                additionDays = request.additionDays.map { additionDay ->
                    NetworkAdditionDay(
                        dateAsString = additionDay.dateAsString,
                        multiplier = additionDay.multiplier
                    )
                }
            )
        }
    }
}
