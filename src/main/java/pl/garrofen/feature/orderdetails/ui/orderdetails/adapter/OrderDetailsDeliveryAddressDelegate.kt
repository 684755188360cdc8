/*
 * Shows the chosen delivery address as one row of the order details list. isForViewType claims
 * UiOrderDetailsDeliveryAddress items, onCreateViewHolder inflates the row binding, and
 * onBindViewHolder fills it. The formatted address is always set. Every other field goes through
 * setVisibilityAndText, which hides the line when its show flag is false and otherwise writes
 * "label: value", with the value in a custom typeface. Blank values are shown as a dash.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemSelectedDeliveryAddressBinding
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsDeliveryAddress
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem
import pl.garrofen.utils.CustomTypefaceSpan

class OrderDetailsDeliveryAddressDelegate : AdapterDelegate<UiOrderDetailsItem> {
  override fun isForViewType(item: UiOrderDetailsItem): Boolean =
      item is UiOrderDetailsDeliveryAddress

  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
      ViewHolder(
          ItemSelectedDeliveryAddressBinding.inflate(
              LayoutInflater.from(parent.context), parent, false
          )
      )

  /**
   * The casts hold only when the item passed isForViewType and the holder came from
   * onCreateViewHolder; any other pair throws ClassCastException.
   */
  override fun onBindViewHolder(item: UiOrderDetailsItem, holder: RecyclerView.ViewHolder) {
    val orderAddress = item as UiOrderDetailsDeliveryAddress
    val viewHolder = holder as ViewHolder
    with(viewHolder.binding) {
      formattedAddress.setText(orderAddress.repeatOrderAddressData.formattedAddress)
      staircase.setVisibilityAndText(
          root.context,
          orderAddress.showStaircaseOnAddressForm,
          R.string.addressstaircase,
          orderAddress.staircase
      )
      floor.setVisibilityAndText(
          root.context,
          orderAddress.showFloorOnAddressForm,
          R.string.addressfloor,
          orderAddress.floor
      )
      intercomCode.setVisibilityAndText(
          root.context,
          orderAddress.showStaircaseCodeOnAddressForm,
          R.string.addressstaircaseCode,
          orderAddress.staircaseCode
      )
      gateCode.setVisibilityAndText(
          root.context,
          orderAddress.showGateCodeOnAddressForm,
          R.string.addressgateCode,
          orderAddress.gateCode
      )
      // Adding a Spanny to a String calls toString on the Spanny, so the result is plain text.
      // Hours "8-10" with a day become "8-10 (" plus the day label plus ")", and with no day they
      // stay "8-10".
      deliveryTimes.setVisibilityAndText(
          root.context,
          orderAddress.showDeliveryHoursOnAddressForm,
          R.string.addressdeliveryHours,
          orderAddress.deliveryHours +
              if (orderAddress.deliveryDay != null)
                Spanny(" (")
                    .append(root.context.getString(orderAddress.deliveryDay.typeRes))
                    .append(")")
              else ""
      )
      // A null place of delivery becomes an empty string, which dashIfBlank then shows as "-".
      deliveryPlace.setVisibilityAndText(
          root.context,
          orderAddress.showPlaceOfDeliveryOnAddressForm,
          R.string.addressplaceOfDelivery,
          orderAddress.placeOfDelivery?.typeRes?.let {
            root.context.getString(it)
          } ?: ""
      )
      this.additionalInformation.setVisibilityAndText(
          root.context,
          orderAddress.showNoteOnAddressForm,
          R.string.addressdriverNote,
          orderAddress.note
      )
    }
  }

  private fun TextView.setVisibilityAndText(
      context: Context,
      isDisplayed: Boolean,
      @StringRes labelRes: Int,
      text: String,
      @FontRes fontRes: Int = R.font.bold
  ) {
    // Visibility is set on every bind because views are recycled, and a hidden field must not show
    // a line left over from another item.
    visibility = when (isDisplayed) {
      true -> View.VISIBLE
      false -> View.GONE
    }
    // Text is written only when the field is shown; a hidden view keeps its old text but is GONE.
    if (isDisplayed) {
      val customTypeface =
          ResourcesCompat.getFont(context, fontRes) as Typeface
      this.text = concatenateText(labelRes, text, context, customTypeface)
    }
  }

  /**
   * Builds the label, then ": ", then the value, and styles only the value span with the given
   * typeface. For example, an empty note gives the label, a colon and "-" in that font.
   */
  private fun concatenateText(
      @StringRes labelRes: Int,
      placeholder: String,
      context: Context,
      customTypeface: Typeface
  ): Spanny {
    val labelRes = context.getString(labelRes)
    return Spanny(labelRes)
        .append(": ")
        .append(
            placeholder.dashIfBlank(),
            CustomTypefaceSpan(customTypeface)
        )
  }

  private fun concatenateText(
      title: String,
      placeholder: String
  ) = Spanny(title).append(" ").append(placeholder)

  /**
   * Whitespace-only strings count as blank too, so "  " also becomes "-".
   */
  private fun String.dashIfBlank() = if (this.isBlank()) "-" else this

  inner class ViewHolder(val binding: ItemSelectedDeliveryAddressBinding) :
      RecyclerView.ViewHolder(binding.root)
}
