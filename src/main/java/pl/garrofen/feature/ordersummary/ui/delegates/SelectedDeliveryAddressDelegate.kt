/*
 * Renders the order summary's selected delivery address card as a RecyclerView adapter delegate:
 * it claims UiSelectedDeliveryAddress items, inflates the generated binding, and on every bind
 * fills the address rows, user contact rows, edit button and invoice checkbox. Each optional row
 * goes through setVisibilityAndText, which either hides the view or sets a "prefix: value" span
 * whose value uses a custom typeface. Click callbacks arrive through the constructor. hasSession
 * and invoiceCheckboxVisible are fixed for the delegate instance, while the checked state comes
 * from each item.
 */
package pl.garrofen.feature.ordersummary.ui.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.google.android.material.button.MaterialButton
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderSummarySelectedDeliveryAddressBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedDeliveryAddress
import pl.garrofen.utils.CustomTypefaceSpan

class SelectedDeliveryAddressDelegate(
    private val styleProvider: StyleProvider,
    private val onEditDeliveryAddressClicked: (userAddressId: Long?, offerId: Long?) -> Unit,
    private val onInvoiceCheckboxClicked: () -> Unit,
    private val hasSession: Boolean,
    private val invoiceCheckboxVisible: Boolean,
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiSelectedDeliveryAddress
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflates with attachToParent false because RecyclerView attaches item views itself.
        return ViewHolder(
            binding = ItemOrderSummarySelectedDeliveryAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // Both casts rely on the adapter binding only items for which isForViewType returned true,
        // with holders created here; anything else throws ClassCastException.
        item as UiSelectedDeliveryAddress
        (holder as ViewHolder).binding.apply {
            populateAddressData(item)
            setupEditDeliveryAddressButton(
                item = item,
                editDeliveryAddress = editDeliveryAddress,
            )
            populateUserData(item)
            setupInvoiceCheckbox(
                invoiceCheckBox = invoiceCheckBox,
                isCheckboxChecked = item.invoiceSelected,
                hasSession = hasSession,
                invoiceCheckBoxVisible = invoiceCheckboxVisible,
            )
        }
    }

    private fun ItemOrderSummarySelectedDeliveryAddressBinding.populateAddressData(
        item: UiSelectedDeliveryAddress,
    ) {
        formattedAddress.text = item.formattedAddress

        // Each address row shows only when its form flag is on and its value is non-blank. A
        // hidden row keeps whatever text a recycled holder had, since setVisibilityAndText writes
        // text only when visible.
        staircase.setVisibilityAndText(
            isVisible = item.showStaircaseOnAddressForm && !item.staircase.isNullOrBlank(),
            prefixRes = R.string.addressstaircase,
            text = item.staircase,
        )

        floor.setVisibilityAndText(
            isVisible = item.showFloorOnAddressForm && !item.floor.isNullOrBlank(),
            prefixRes = R.string.addressfloor,
            text = item.floor,
        )

        intercomCode.setVisibilityAndText(
            isVisible = item.showStaircaseCodeOnAddressForm && !item.staircaseCode.isNullOrBlank(),
            prefixRes = R.string.addressstaircaseCode,
            text = item.staircaseCode,
        )

        gateCode.setVisibilityAndText(
            isVisible = item.showGateCodeOnAddressForm && !item.gateCode.isNullOrBlank(),
            prefixRes = R.string.addressgateCode,
            text = item.gateCode,
        )

        // When deliveryHours is null or blank the row is hidden and the built text is never used,
        // so the interpolated null never reaches the screen.
        deliveryTimes.setVisibilityAndText(
            isVisible = item.showDeliveryHoursOnAddressForm && !item.deliveryHours.isNullOrBlank(),
            prefixRes = R.string.addressdeliveryHours,
            text = "${item.deliveryHours}" + if (item.deliveryDay != null) {
                // Joined to the hours by string concatenation, so the Spanny ends up as plain
                // text. For hours "8-16" and a day whose typeRes resolves to D, the value is "8-16
                // (D)".
                Spanny(" (")
                    .append(
                        root.context.getString(item.deliveryDay.typeRes),
                    )
                    .append(")")
            } else {
                ""
            },
        )

        // Only non-null is required here; the orEmpty fallback applies only when the row is hidden
        // anyway.
        deliveryPlace.setVisibilityAndText(
            isVisible = item.showPlaceOfDeliveryOnAddressForm && item.placeOfDelivery != null,
            prefixRes = R.string.addressplaceOfDelivery,
            text = item.placeOfDelivery?.let { root.context.getString(it.typeRes) }.orEmpty(),
        )

        additionalInformation.setVisibilityAndText(
            isVisible = item.showNoteOnAddressForm && !item.note.isNullOrBlank(),
            prefixRes = R.string.addressdriverNote,
            text = item.note,
        )
    }

    private fun ItemOrderSummarySelectedDeliveryAddressBinding.setupEditDeliveryAddressButton(
        item: UiSelectedDeliveryAddress,
        editDeliveryAddress: MaterialButton,
    ) {
        // The button is made visible and recolored with mainColor on every bind. Its click passes
        // the address id and always null for offerId.
        editDeliveryAddress.apply {
            isVisible = true
            setTextColor(styleProvider.mainColor)
            strokeColor = ColorStateList.valueOf(styleProvider.mainColor)
            setOnClickListener {
                onEditDeliveryAddressClicked.invoke(
                    item.userAddressId,
                    null,
                )
            }
        }
    }

    private fun ItemOrderSummarySelectedDeliveryAddressBinding.populateUserData(
        item: UiSelectedDeliveryAddress,
    ) {
        // The name text is built even when it will be hidden. The name shows only if both parts
        // are non-blank, so a present first name with a blank last name hides the whole row.
        userName.text = root.context.getString(
            R.string.textWithSpace,
            item.userData?.firstName.orEmpty(),
            item.userData?.lastName.orEmpty(),
        )
        userName.isVisible =
            !item.userData?.firstName.isNullOrBlank() && !item.userData?.lastName.isNullOrBlank()

        userEmail.setVisibilityAndText(
            isVisible = !item.userData?.email.isNullOrBlank(),
            prefixRes = R.string.useremail,
            text = item.userData?.email.orEmpty(),
        )

        // Visibility depends on phoneNumber alone. A missing calling code leaves just "+ " in
        // front of the number.
        userPhone.setVisibilityAndText(
            isVisible = !item.userData?.phoneNumber.isNullOrBlank(),
            prefixRes = R.string.userphone,
            text = root.context.getString(
                R.string.textWithSpace,
                "+ ${item.userData?.callingCode?.countryCallingCode.orEmpty()}",
                item.userData?.phoneNumber.orEmpty(),

            ),
        )

        userCompanyName.setVisibilityAndText(
            isVisible = !item.userData?.companyName.isNullOrBlank(),
            prefixRes = R.string.usercompanyName,
            text = item.userData?.companyName.orEmpty(),
        )

        userCompanyNip.setVisibilityAndText(
            isVisible = !item.userData?.nipNumber.isNullOrBlank(),
            prefixRes = R.string.usernip,
            text = item.userData?.nipNumber.orEmpty(),
        )
    }

    private fun ItemOrderSummarySelectedDeliveryAddressBinding.setupInvoiceCheckbox(
        invoiceCheckBox: CheckBox,
        isCheckboxChecked: Boolean,
        hasSession: Boolean,
        invoiceCheckBoxVisible: Boolean,
    ) {
        // styleCheckBox is an extension declared within StyleProvider, so it needs that receiver
        // in scope.
        with(styleProvider) {
            invoiceCheckBox.styleCheckBox()
        }
        // The checkbox is shown only for a user without a session and when the delegate was built
        // with the flag on.
        invoiceCheckBox.isVisible = !hasSession && invoiceCheckBoxVisible
        invoiceCheckBox.isChecked = isCheckboxChecked
        // A click listener rather than a checked-change listener, so setting isChecked during bind
        // does not fire the callback.
        invoiceCheckBox.setOnClickListener {
            onInvoiceCheckboxClicked.invoke()
        }
    }

    private fun TextView.setVisibilityAndText(
        isVisible: Boolean,
        @StringRes prefixRes: Int,
        text: String,
        @FontRes fontRes: Int = R.font.bold,
    ) {
        // Visibility is always set, but text is replaced only for visible rows.
        this.isVisible = isVisible
        if (isVisible) {
            this.text = context.concatenateText(prefixRes, text, fontRes)
        }
    }

    private fun Context.concatenateText(
        @StringRes prefixRes: Int,
        text: String,
        @FontRes typefaceRes: Int = R.font.bold,
    ): Spanny {
        // Throws NullPointerException if the font resource cannot be loaded.
        val typeface = ResourcesCompat.getFont(this, typefaceRes)!!
        // For a prefix string P and text "3" the result is "P: 3" with only "3" in the typeface
        // span. A blank value becomes "P: -".
        return Spanny(
            getString(prefixRes),
        ).append(
            ": ",
        ).append(
            text.dashIfBlank(),
            CustomTypefaceSpan(typeface),
        )
    }

    private fun String.dashIfBlank(): String = if (isBlank()) "-" else this

    /**
     * Holds the binding so onBindViewHolder reaches views directly through it.
     */
    inner class ViewHolder(
        val binding: ItemOrderSummarySelectedDeliveryAddressBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
