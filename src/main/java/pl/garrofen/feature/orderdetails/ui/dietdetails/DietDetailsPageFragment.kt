/*
 * Shows one diet entry's delivery location, diet name and additions as a card list in a
 * RecyclerView. The fragment must be created through newInstance, which puts a
 * UiAddressAndAdditions into its arguments. onViewCreated attaches the lazily built
 * DelegatesAdapter and then submits the list that createItems builds. The argument data and the
 * adapter are both built on first use, so neither is touched before the view is set up.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.garrofen.R
import pl.garrofen.base.ui.adapter.DelegatesAdapter
import pl.garrofen.base.ui.adapter.delegates.cardtextview.UiCardTextView
import pl.garrofen.base.ui.adapter.delegates.sectiondescription.UiSectionDescription
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentDietDetailsPageBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.WebViewHelperFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DietDetailsPageFragment : Hilt_DietDetailsPageFragment(), ViewLifecycleOwner {

    private val binding by viewBinding(FragmentDietDetailsPageBinding::inflate)

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    @Inject
    lateinit var dietInfoHelperFeature: DietInfoHelperFeature

    /**
     * Read once, on first use. It throws if the fragment was created without this argument, so
     * instances must come from newInstance.
     */
    private val dietDataItem: UiAddressAndAdditions by lazy {
        requireArguments().getParcelable(DIET_DATA_KEY)!!
    }

    /**
     * Built on first access from initRecyclerView, after the injected fields it needs have been
     * set.
     */
    private val dietDetailsPageAdapter: DelegatesAdapter by lazy {
        DelegatesAdapter(styleProvider, appPreferences, webViewHelperFeature = webViewHelperFeature, resources = resources)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
    }

    private fun initRecyclerView() = with(binding) {
        recyclerView.adapter = dietDetailsPageAdapter
        createItems()
    }

    private fun createItems() {
        val itemsList = mutableListOf<BaseDelegateItem>()

        // The location card comes first: a pickup point for PICKUP (skipped when it is null), the
        // address for DELIVERY, and nothing for any other method.
        when (dietDataItem.deliveryMethod) {
            DeliveryMethod.PICKUP -> {
                dietDataItem.pickupPoint?.let {
                    itemsList.add(
                        it
                    )
                }
            }
            DeliveryMethod.DELIVERY -> {
                itemsList.add(dietDataItem.address)
            }
            else -> {

            }
        }

        // Section header that separates the location card from the diet and its additions.
        itemsList.add(
            UiSectionDescription(
                0,
                title = requireContext().getString(R.string.dietdietAndAdditions)
            )
        )

        itemsList.add(
            UiCardTextView(
                0,
                title = dietInfoHelperFeature.getDietName(
                    requireContext(),
                    dietDataItem.dietName,
                    dietDataItem.dietVariantName,
                    dietDataItem.caloriesDisplayName
                )
            )
        )

        // Each addition gets its list position as its id, so two additions become cards with ids 0
        // and 1. The diet name card above also uses 0.
        val mappedAdditions = dietDataItem.additions.mapIndexed { index, uiString ->
            UiCardTextView(index, title = uiString)
        }

        itemsList.addAll(mappedAdditions)
        // The list is complete at this point, and submitting it replaces whatever the adapter
        // showed before.
        dietDetailsPageAdapter.submitList(itemsList)
    }

    companion object {
        /**
         * Shared by newInstance and dietDataItem, so the argument is always written and read under
         * the same key.
         */
        const val DIET_DATA_KEY = "DIET_DAY_KEY"

        fun newInstance(dietData: UiAddressAndAdditions): DietDetailsPageFragment {
            val fragment = DietDetailsPageFragment()
            fragment.arguments = bundleOf(DIET_DATA_KEY to dietData)
            return fragment
        }
    }
}
