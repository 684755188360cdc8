/*
 * Fragment that displays one day's delivery address, passed in as a parcelable
 * UiDayDeliveryAddress. newInstance stores the address in the arguments bundle, and the args
 * getter reads it back. onCreateView returns the view-binding root; onViewCreated then hands args
 * to setupContent. setupContent fills each text field with a label string joined to its value
 * through StringUtils.concatenateText. The fragment must be built through newInstance, because
 * args throws when the arguments or the stored address are absent.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.binaryfork.spanny.Spanny
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.databinding.ItemDeliveryAddressBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDayDeliveryAddress
import pl.garrofen.utils.StringUtils

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DayDeliveryAddressFragment : Hilt_DayDeliveryAddressFragment() {

    @Inject
    lateinit var stringUtils: StringUtils

    companion object {
        /**
         * The only place that puts the address into the arguments, under
         * DAY_DELIVERY_ADDRESS_ARGS, so the getter below can find it.
         */
        fun newInstance(dayDeliveryAddress: UiDayDeliveryAddress) = DayDeliveryAddressFragment().apply {
            arguments = bundleOf(
                DAY_DELIVERY_ADDRESS_ARGS to dayDeliveryAddress,
            )
        }

        const val DAY_DELIVERY_ADDRESS_ARGS = "DAY_DELIVERY_ADDRESS_ARGS"
    }

    private val binding by viewBinding(ItemDeliveryAddressBinding::inflate)

    /**
     * Read again on each access: requireArguments throws if no bundle was set, and requireNotNull
     * throws if the key is missing.
     */
    private val args: UiDayDeliveryAddress
        get() = requireNotNull(requireArguments().getParcelable<UiDayDeliveryAddress>(DAY_DELIVERY_ADDRESS_ARGS))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent(args)
    }

    private fun setupContent(item: UiDayDeliveryAddress) {
        with(stringUtils) {
            binding.formattedAddress.text = createStreetAndBuildingNumberText(item.street, item.buildingNumber, item.apartmentNumber)
            binding.staircase.text = stringUtils.concatenateText(requireContext().getString(R.string.addressstaircase), item.staircase)
            binding.floor.text = stringUtils.concatenateText(requireContext().getString(R.string.addressfloor), item.floor)
            binding.intercomCode.text = stringUtils.concatenateText(requireContext().getString(R.string.addressstaircaseCode), item.staircaseCode)
            binding.gateCode.text = stringUtils.concatenateText(requireContext().getString(R.string.addressgateCode), item.gateCode)
            // When deliveryDay is set, the hours get " (<day text>)" appended, so hours "6-8"
            // become "6-8 (" + day label + ")". When it is null, nothing is added. The Spanny is
            // turned into plain text by the String concatenation.
            binding.deliveryTimes.text = stringUtils.concatenateText(
                requireContext().getString(R.string.addressdeliveryHours),
                item.deliveryHours + if (item.deliveryDay != null) {
                    Spanny(" (")
                        .append(requireContext().getString(item.deliveryDay.typeRes))
                        .append(")")
                } else {
                    ""
                },
            )
            // A null placeOfDelivery is shown as the label joined to an empty value.
            binding.deliveryPlace.text = stringUtils.concatenateText(requireContext().getString(R.string.addressplaceOfDelivery), item.placeOfDelivery?.let { getString(it.typeRes) } ?: "")
            binding.additionalInformation.text = stringUtils.concatenateText(requireContext().getString(R.string.addressdriverNote), item.note)
        }
    }

    /**
     * Builds the first address line from street and building number, then adds "/apartment" only
     * when the apartment is non-blank. For example, apartment "3" adds "/3", while apartment "  "
     * adds nothing.
     */
    private fun createStreetAndBuildingNumberText(
        street: String,
        buildingNumber: String,
        apartmentNumber: String,
    ): String {
        val streetAndBuildingNumber = stringUtils.concatenateText(street, buildingNumber)
        val apartment = if (apartmentNumber.isNotBlank()) "/$apartmentNumber" else ""
        return streetAndBuildingNumber.toString() + apartment
    }
}
