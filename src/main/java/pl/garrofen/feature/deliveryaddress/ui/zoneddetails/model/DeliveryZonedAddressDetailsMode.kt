/*
 * Describes the two ways the zoned address details screen can open, and fixes the address id and
 * toolbar resources for each. Adding has no id and no left icon, and shows close on the right.
 * Editing takes its id from the wrapped address and shows back and delete icons. Being Parcelable,
 * a mode can be put into a Bundle.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import pl.garrofen.R
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress

sealed class DeliveryZonedAddressDetailsMode : Parcelable {

    @Parcelize
    object Adding : DeliveryZonedAddressDetailsMode() {
        override val addressId: Long? = null

        @StringRes
        override val toolbarTitle: Int = R.string.addressnewAddress

        @DrawableRes
        override val leftToolbarIcon: Int? = null

        @DrawableRes
        override val rightToolbarIcon: Int = R.drawable.ic_close
    }

    @Parcelize
    data class Editing(val address: UiDeliveryAddress) : DeliveryZonedAddressDetailsMode() {
        /**
         * The id is read once from the address when this Editing instance is built.
         */
        override val addressId: Long = address.id

        @StringRes
        override val toolbarTitle: Int = R.string.addresseditAddress

        @DrawableRes
        override val leftToolbarIcon: Int? = R.drawable.ic_toolbar_back_filled

        @DrawableRes
        override val rightToolbarIcon: Int = R.drawable.ic_delete
    }

    abstract val addressId: Long?

    @get:StringRes
    abstract val toolbarTitle: Int

    @get:DrawableRes
    abstract val leftToolbarIcon: Int?

    @get:DrawableRes
    abstract val rightToolbarIcon: Int

}
