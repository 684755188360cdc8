/*
 * Renders the selected pickup point row of the order summary list: the customer's contact details,
 * an invoice checkbox, the point's name with an info icon, its address and an edit button. The
 * adapter asks isForViewType which delegate owns an item, inflates through onCreateViewHolder,
 * then calls onBindViewHolder. onBindViewHolder fills the shared binding through the private
 * helpers and routes every click back through the constructor callbacks. Each helper rewrites its
 * views on every bind, so a recycled holder shows nothing from its previous item.
 */
package pl.garrofen.feature.ordersummary.ui.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderSummarySelectedPickupPointBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedPickupPoint
import pl.garrofen.utils.CenteredImageSpan
import pl.garrofen.utils.CustomTypefaceSpan

/**
 * The session flag and checkbox flag are fixed at construction, so they apply alike to every item
 * this delegate binds.
 */
class SelectedPickupPointDelegate(
    private val styleProvider: StyleProvider,
    private val onEditDeliveryAddressClicked: (deliveryAddressId: Long?, pickupPointId: Long?) -> Unit,
    private val pickupPointNameClicked: (UiSelectedPickupPoint) -> Unit,
    private val hasSession: Boolean,
    private val onInvoiceCheckboxClicked: () -> Unit,
    private val invoiceCheckboxVisible: Boolean
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiSelectedPickupPoint
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemOrderSummarySelectedPickupPointBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Both casts rely on the adapter calling this only for items that passed isForViewType; any
     * other item throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        val pickupPoint = (item as UiSelectedPickupPoint)
        with((holder as ViewHolder).binding) {
            populateUserData(this, pickupPoint)

            setupInvoiceCheckbox(invoiceCheckBox, pickupPoint.invoiceSelected, hasSession, invoiceCheckboxVisible)

            // The pickup point name is followed by the whitespace string resource and then an info
            // icon span tinted with the style provider's main color, so the whole label, icon
            // included, is clickable.
            name.text = Spanny(pickupPoint.name)
                .append(root.context.getString(R.string.whiteSpace))
                .append(
                    "",
                    CenteredImageSpan(
                        root.context,
                        R.drawable.ic_info,
                        colorTint = styleProvider.mainColor
                    )
                )

            name.setOnClickListener {
                pickupPointNameClicked(item)
            }

            address.text = getPickupPointAddress(pickupPoint.city, pickupPoint.address)

            // This runs after the texts are set and hides the name when blank and the address when
            // both its parts are blank.
            setViewsVisibility(this, pickupPoint)
            // The button is forced visible on every bind and recolored with the current main
            // color, including its stroke.
            editDeliveryAddress.apply {
                visibility = View.VISIBLE
                setTextColor(styleProvider.mainColor)
                strokeColor = ColorStateList.valueOf(styleProvider.mainColor)

                setOnClickListener {
                    // Editing from a pickup point always passes null as the delivery address id,
                    // so the callback can tell this case apart from editing a delivery address.
                    onEditDeliveryAddressClicked(null, (item as UiSelectedPickupPoint).pickupPointId)
                }
            }
        }
    }

    private fun setViewsVisibility(
        binding: ItemOrderSummarySelectedPickupPointBinding,
        item: UiSelectedPickupPoint
    ) {
        binding.name.visibility = if (item.name.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The address stays visible if either the city or the street address has content, matching
        // the fallbacks in getPickupPointAddress.
        binding.address.visibility = if (item.address.isBlank() && item.city.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * City "Gdansk" with address "Long 5" gives "Gdansk, Long 5"; a blank city gives just the
     * address, or an empty string when that is blank too; a blank address with a city gives just
     * the city.
     */
    private fun getPickupPointAddress(city: String, address: String): String {
        return if (city.isNotBlank() && address.isNotBlank()) {
            String.format(ADDRESS_TEMPLATE, city, address)
        } else if (city.isBlank()) {
            if (address.isNotBlank()) {
                address
            } else {
                ""
            }
        } else {
            city
        }
    }

    private fun populateUserData(
        binding: ItemOrderSummarySelectedPickupPointBinding,
        uiSelectedPickupPoint: UiSelectedPickupPoint
    ) {
        with(binding) {
            userName.text = root.context.getString(
                R.string.textWithSpace,
                uiSelectedPickupPoint.userData?.firstName ?: "",
                uiSelectedPickupPoint.userData?.lastName ?: ""
            )
            // The full name is visible only when both first and last names are present, though its
            // text is built even when one is missing.
            userName.isVisible = !uiSelectedPickupPoint.userData?.firstName
                .isNullOrBlank() && !uiSelectedPickupPoint.userData?.lastName.isNullOrBlank()
            userEmail.setVisibilityAndText(
                root.context,
                !uiSelectedPickupPoint.userData?.email.isNullOrBlank(),
                R.string.useremail,
                uiSelectedPickupPoint.userData?.email ?: ""
            )
            // The phone line joins "+ " and the country calling code with the number through the
            // textWithSpace resource; with no calling code it shows "+ " followed by the number.
            userPhone.setVisibilityAndText(
                root.context,
                !uiSelectedPickupPoint.userData?.phoneNumber.isNullOrBlank(),
                R.string.userphone,
                root.context.getString(
                    R.string.textWithSpace,
                    "+ " + (uiSelectedPickupPoint.userData?.callingCode?.countryCallingCode ?: ""),
                    uiSelectedPickupPoint.userData?.phoneNumber ?: ""
                )
            )

            userCompanyName.setVisibilityAndText(
                root.context,
                !uiSelectedPickupPoint.userData?.companyName.isNullOrBlank(),
                R.string.usercompanyName,
                uiSelectedPickupPoint.userData?.companyName ?: ""
            )

            userCompanyNip.setVisibilityAndText(
                root.context,
                !uiSelectedPickupPoint.userData?.nipNumber.isNullOrBlank(),
                R.string.usernip,
                uiSelectedPickupPoint.userData?.nipNumber ?: ""
            )
        }
    }

    /**
     * Text is replaced only when the view is shown; a hidden view keeps its old text until a later
     * bind makes it visible. The `!!` throws if the font resource cannot be loaded.
     */
    private fun TextView.setVisibilityAndText(
        context: Context,
        isVisible: Boolean,
        prefix: Int,
        text: String,
        font: Int = R.font.bold
    ) {
        this.isVisible = isVisible
        if (isVisible) {
            this.text = concatenateText(prefix, text, context, ResourcesCompat.getFont(context, font)!!)
        }
    }

    /**
     * Builds "label: value" with only the value in the given typeface; a blank value is shown as
     * "-".
     */
    private fun concatenateText(prefix: Int, text: String, context: Context, typeface: Typeface): Spanny {
        return Spanny(context.getString(prefix)).append(": ")
            .append(text.dashIfBlank(), CustomTypefaceSpan(typeface))
    }

    private fun String.dashIfBlank() = if (isBlank()) "-" else this

    inner class ViewHolder(
        val binding: ItemOrderSummarySelectedPickupPointBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The checked state comes from the item on every bind, and the click callback receives no
     * argument, so the caller must derive the new state itself.
     */
    private fun setupInvoiceCheckbox(
        invoiceCheckBox: CheckBox,
        isCheckboxChecked: Boolean,
        hasSession: Boolean,
        invoiceCheckBoxVisible: Boolean
    ) {
        styleProvider.styleCheckBox(invoiceCheckBox)

        /**
         * The checkbox appears only for a user with no session and only when the constructor
         * allows it.
         */
        invoiceCheckBox.isVisible = !hasSession && invoiceCheckBoxVisible

        invoiceCheckBox.isChecked = isCheckboxChecked

        invoiceCheckBox.setOnClickListener {
            onInvoiceCheckboxClicked()
        }
    }

    companion object {
        /**
         * City goes first, then the street address, separated by a comma and a space.
         */
        private const val ADDRESS_TEMPLATE = "%s, %s"
    }
}
