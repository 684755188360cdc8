/*
 * Describes one order day as a list item: its address or optional pickup point, whether its
 * address may change or the day be cancelled, and its diet, variant, calories and additions.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.base.ui.adapter.delegates.dayaddress.UiDayAddress
import pl.garrofen.base.ui.adapter.delegates.daypickuppoint.UiDayPickupPoint
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod

/**
 * Parcelize generates the Parcelable code, which lets the pager adapter read this back from
 * fragment arguments.
 */
@Parcelize
data class UiAddressAndAdditions(
    override val id: Int,
    val day: Long,
    val dayAsString: String,
    val orderDayId: Long,
    val address: UiDayAddress,
    val availableForAddressChange: Boolean,
    val availableForCancel: Boolean,
    val dietName: String,
    val dietVariantName: String,
    val calories: String,
    val caloriesDisplayName: String,
    val additions: List<String>,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiDayPickupPoint?
) : BaseDelegateItem, Parcelable
