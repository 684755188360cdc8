/*
 * Renders one UiValueOfCaloric row. It shows the calorie variant's name in the header font and,
 * when a price applies, a separator and a per-day price in the regular font. The price follows the
 * delivery method that the getDeliveryMethod lambda returns at bind time, so the row reflects a
 * change of method only after it is rebound. Tapping the choose button passes the variant's id to
 * the shared ChooseButtonClickListener.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemCaloricValueBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiValueOfCaloric
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CustomTypefaceSpan
import pl.garrofen.utils.formatCurrency

class CaloricValueDelegate(
    private val chooseButtonClickListener: ChooseCaloricRecyclerViewAdapter.ChooseButtonClickListener,
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val getDeliveryMethod: () -> DeliveryMethod?
) : AdapterDelegate<UiChooseCaloricItem> {

    override fun isForViewType(item: UiChooseCaloricItem): Boolean = item is UiValueOfCaloric

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemCaloricValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiChooseCaloricItem, holder: RecyclerView.ViewHolder) {
        item as UiValueOfCaloric
        val binding = (holder as ViewHolder).binding
        // Both fonts are loaded on every bind. The !! throws if getFont returns null for either
        // resource.
        val typefaceHeader: Typeface = ResourcesCompat.getFont(binding.root.context, R.font.black)!!
        val typefaceDefault: Typeface = ResourcesCompat.getFont(binding.root.context, R.font.regular)!!

        // Delivery uses item.price and pickup uses item.pickupPrice. With no method chosen yet,
        // price is null and only the name is shown.
        val price = when (getDeliveryMethod()) {
            DeliveryMethod.DELIVERY -> item.price
            DeliveryMethod.PICKUP -> item.pickupPrice
            null -> null
        }

        // The per-day price is shown only when a price is known and pricing is not per order period
        if (price != null && item.pricingModel != PricingModel.ORDER_PERIOD_PRICE) {
            // Builds the name, a space, the separator string, and a non-breaking space that keeps
            // the separator and price on one line. It ends with the per-day template filled with
            // the price, which formatCurrency formats using the app preferences.
            binding.textView.text = Spanny()
                .append(item.displayName, CustomTypefaceSpan(typefaceHeader))
                .append(" ")
                .append(binding.root.context.getString(R.string.globalseparator), CustomTypefaceSpan(typefaceHeader))
                .append("\u00A0")
                .append(
                    binding.root.context.getString(R.string.ordererrorsmoneyPerDay).format(price.formatCurrency(appPreferences)),
                    CustomTypefaceSpan(typefaceDefault)
                )
        } else {
            // Reached when the price is null or the pricing is ORDER_PERIOD_PRICE; in the second
            // case a known price is also hidden.
            binding.textView.text = Spanny()
                .append(item.displayName, CustomTypefaceSpan(typefaceHeader))
        }
        styleProvider.styleButtonColor(binding.chooseButton)

        // The listener is replaced on every bind, so a recycled holder reports the id of the item
        // it currently shows. The cast repeats the one done at the top of the method.
        binding.chooseButton.setOnClickListener {
            this.chooseButtonClickListener.onChooseButtonClicked((item as UiValueOfCaloric).id)
        }
    }

    inner class ViewHolder(val binding: ItemCaloricValueBinding) : RecyclerView.ViewHolder(binding.root)
}
