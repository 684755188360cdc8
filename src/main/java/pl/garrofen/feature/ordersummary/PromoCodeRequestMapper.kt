/*
 * Builds the promo-code network request from the UI's PromoCodeData by copying the scalar fields
 * one to one and converting the nested lists level by level. mapToNetwork sends each diet through
 * DietsMapper, which sends each of that diet's additions through AdditionsMapper, which turns each
 * addition day into a NetworkAdditionDay. The mappers keep no state, so a new inner instance is
 * made for every element. Empty diet, addition or day lists give empty lists, and every list keeps
 * its order.
 */
package pl.garrofen.feature.ordersummary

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
     * No field is checked or changed here, so the request sends exactly the values held in
     * PromoCodeData.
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
            diets = request.diets.map {
                // DietsMapper is an inner class, so it can only be made from this outer instance.
                // A new one is made for each diet.
                DietsMapper().mapToNetwork(it)
            },
            deliveryMethod = request.deliveryMethod,
        )
    }

    /**
     * Turns one OrderAddition into a NetworkAddition with the same fields, converting its day list
     * as well.
     */
    inner class AdditionsMapper : NetworkRequestMapper<OrderAddition, NetworkAddition> {
        override fun mapToNetwork(request: OrderAddition): NetworkAddition {
            return NetworkAddition(
                additionId = request.additionId,
                name = request.name,
                type = request.type,
                multiplier = request.multiplier,
                price = request.price,
                additionDays = request.additionDays.map {
                    // The date stays a string and the per-day multiplier is copied unchanged.
                    NetworkAdditionDay(
                        dateAsString = it.dateAsString,
                        multiplier = it.multiplier,
                    )
                },
            )
        }
    }

    inner class DietsMapper : NetworkRequestMapper<PromoCodeOrderData, NetworkPromoCodeOrder> {
        override fun mapToNetwork(request: PromoCodeOrderData): NetworkPromoCodeOrder {
            return NetworkPromoCodeOrder(
                dietId = request.dietId,
                dietVariantId = request.dietVariantId,
                dietCaloricVariantId = request.dietCaloricVariantId,
                dietPrice = request.dietPrice,
                additions = request.additions.map {
                    // The additions of each diet are mapped here, so an addition with three days
                    // produces three NetworkAdditionDay entries.
                    AdditionsMapper().mapToNetwork(it)
                }
            )
        }
    }
}
