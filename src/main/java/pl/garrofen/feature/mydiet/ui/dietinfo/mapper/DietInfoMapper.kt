/*
 * Builds DietInfoArgs from UiDietInfo one item at a time, keeping the list's order and size.
 */
package pl.garrofen.feature.mydiet.ui.dietinfo.mapper

import javax.inject.Inject
import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo
import pl.garrofen.feature.mydiet.ui.dietinfo.model.DietInfoArgs

class DietInfoMapper @Inject constructor() {

    /**
     * Most fields are copied as they are; the two subscription fields come from the nested
     * subscriptionDetails and become null when it is null, and an empty list gives an empty list.
     */
    fun mapToDietInfoArgs(uiDietInfoList: List<UiDietInfo>): List<DietInfoArgs> {
        return uiDietInfoList.map { uiDietInfo ->
            DietInfoArgs(
                orderId = uiDietInfo.orderId,
                orderDietId = uiDietInfo.orderDietId,
                dietOwnerName = uiDietInfo.dietOwnerName,
                dietName = uiDietInfo.dietName,
                dietVariant = uiDietInfo.dietVariant,
                caloriesDisplayName = uiDietInfo.caloriesDisplayName,
                startDateAsString = uiDietInfo.startDateAsString,
                endDateAsString = uiDietInfo.endDateAsString,
                subscriptionStatus = uiDietInfo.subscriptionDetails?.subscriptionStatus,
                dietImage = uiDietInfo.dietImage,
                subscriptionPaymentStatus = uiDietInfo.subscriptionDetails?.paymentStatus,
                paymentState = uiDietInfo.paymentState,
                menuType = uiDietInfo.menuType
            )
        }
    }
}
