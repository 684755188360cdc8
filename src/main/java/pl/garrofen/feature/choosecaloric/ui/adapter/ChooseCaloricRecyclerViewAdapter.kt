/*
 * Hosts the choose-caloric list as a ListAdapter whose row kinds are handled by delegates. Each
 * UiChooseCaloricItem is matched to one of the delegates registered in an AdapterDelegateManager,
 * which supplies the view type, creates the holder and binds it. The constructor's callbacks and
 * dependencies are only forwarded to the delegates that take them. Submitted lists are diffed with
 * CHOOSE_CALORIC_DIFF_CALLBACK.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegateManager
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.choosecaloric.ui.model.UiMenuButton
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.WebViewHelperFeature

class ChooseCaloricRecyclerViewAdapter(
    chooseButtonClickListener: ChooseButtonClickListener,
    styleProvider: StyleProvider,
    appPreferences: AppPreferences,
    onButtonClicked: (UiMenuButton) -> Unit,
    webViewHelperFeature: WebViewHelperFeature,
    onDietVariantClicked: (UiDietVariant) -> Unit,
    onDietVariantMealSelected: (UiDietVariantMeal) -> Unit,
    getDeliveryMethod: () -> DeliveryMethod?
) : ListAdapter<UiChooseCaloricItem, RecyclerView.ViewHolder>(CHOOSE_CALORIC_DIFF_CALLBACK) {

    /**
     * Built once per adapter. The same chooseButtonClickListener serves both the select-button
     * rows and the caloric-value rows.
     */
    private val recyclerViewManager = AdapterDelegateManager<UiChooseCaloricItem>().apply {
        addDelegate(DietVariantGroupDelegate(onDietVariantClicked))
        addDelegate(DietVariantMealDelegate(styleProvider, onDietVariantMealSelected))
        addDelegate(SeparatorDelegate())
        addDelegate(ChooseCaloricMealHeadingDelegate(styleProvider))
        addDelegate(SelectButtonDelegate(chooseButtonClickListener, styleProvider))
        addDelegate(CaloricValueDelegate(chooseButtonClickListener, styleProvider, appPreferences, getDeliveryMethod))
        addDelegate(BottomInfoDelegate(styleProvider, webViewHelperFeature))
        addDelegate(MenuButtonDelegate(styleProvider, onButtonClicked))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = recyclerViewManager.onCreateViewHolder(parent, viewType)

    /**
     * The manager supplies the view type for the item at this position, and onCreateViewHolder
     * hands that value back to the manager. Creation and binding therefore depend on the manager
     * mapping types consistently.
     */
    override fun getItemViewType(position: Int): Int = recyclerViewManager.getViewType(getItem(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        recyclerViewManager.onBindViewHolder(getItem(position), holder)
    }

    interface ChooseButtonClickListener {

        /**
         * The id defaults to null. CaloricValueDelegate passes the tapped variant's id.
         */
        fun onChooseButtonClicked(dietCaloricVariantId: Long? = null)
    }

    companion object {
        private val CHOOSE_CALORIC_DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiChooseCaloricItem>() {
            // Row identity comes from generateId, so a changed row with the same generated id is
            // treated as an update of the same row. Content is compared with ==, so a row is
            // rebound whenever equals reports a difference.
            override fun areItemsTheSame(oldItem: UiChooseCaloricItem, newItem: UiChooseCaloricItem): Boolean = oldItem.generateId() == newItem.generateId()
            override fun areContentsTheSame(oldItem: UiChooseCaloricItem, newItem: UiChooseCaloricItem): Boolean = oldItem == newItem
        }
    }
}
