/*
 * Binds UiAddition items into ItemAdditionBinding rows. Each bind first hides the optional views,
 * then fills in name, image, counter and price, shows the parts that match the item's AdditionType
 * and wires taps to AdditionDelegateEvents. The TypeBoundAdapterDelegate base receives
 * UiAddition::class and a factory that inflates the binding into an AdditionViewHolder. Listeners
 * are reattached on every bind, so each one captures the current item. Every callback goes through
 * the nullable listener, so a delegate built without events shows rows that ignore taps.
 */
package pl.garrofen.base.ui.adapter.delegates.addition

import android.text.style.ImageSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAdditionBinding
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.getDimen

class AdditionDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val additionDelegateEvents: AdditionDelegateEvents?
) : TypeBoundAdapterDelegate<UiAddition, AdditionDelegate.AdditionViewHolder>(
    UiAddition::class,
    { layoutInflater, parent ->
        AdditionViewHolder(ItemAdditionBinding.inflate(layoutInflater, parent, false))
    }
) {

    override fun bind(item: UiAddition, holder: AdditionViewHolder) {
        with(holder.binding) {

            // A recycled holder may still show views from an earlier item. Hiding the image,
            // counter and edit layout first lets the later steps turn on only what this item
            // needs.
            hideViews(this)

            displayName(this, item)

            // loadImage only makes the container visible when smallImage is non-null and relies on
            // the reset above for the null case.
            loadImage(this, item)

            counterView.apply {

                // The counter's floor is 1. A null maxMultiplier means no upper limit and becomes
                // Int.MAX_VALUE.
                minValue = 1

                maxValue = item.maxMultiplier ?: Int.MAX_VALUE

                number = item.multiplier
            }

            // DIET and DIET_MULTIPLE show a per-day price, while CUSTOM_SCHEDULE and ORDER show
            // the bare price. The counter appears only for checked DIET_MULTIPLE and ORDER items,
            // and the edit layout only for checked CUSTOM_SCHEDULE items. Any other type keeps
            // both hidden.
            when (item.additionType) {
                AdditionType.DIET -> {
                    displayPrice(this, item, false)
                }

                AdditionType.DIET_MULTIPLE -> {
                    counterView.isVisible = item.isChecked
                    displayPrice(this, item, false)
                }

                AdditionType.CUSTOM_SCHEDULE -> {
                    editLayout.isVisible = item.isChecked

                    displayPrice(this, item, true)

                    // Each day with a positive multiplier adds that multiplier. For example,
                    // multipliers 2, 0 and 1 give 3, and zero or negative entries add nothing.
                    val selectedDays =
                        item.customScheduleSelectedDays.filter { it.multiplier > 0 }.sumOf { day ->
                            day.multiplier
                        }

                    numberOfSelectedDays.text = selectedDays.toString()

                    // This is rebound on every bind, so a recycled row reports the item it
                    // currently shows.
                    this.editLayout.setOnClickListener {
                        additionDelegateEvents?.onCustomScheduleClicked(item)
                    }
                }

                AdditionType.ORDER -> {
                    counterView.isVisible = item.isChecked
                    displayPrice(this, item, true)
                }

                else -> {}
            }

            // The checkbox and the whole row fire the same selection callback. isChecked comes
            // from the item on each bind, so the shown state follows the model after a rebind.
            checkBox.apply {
                isChecked = item.isChecked
                setOnClickListener {
                    additionDelegateEvents?.onAdditionSelected(item)
                }
            }

            root.setOnClickListener {
                additionDelegateEvents?.onAdditionSelected(item)
            }

            // Counter taps only pass the item to the listener. The shown number is reset from
            // item.multiplier on the next bind.
            counterView.setOnDecrementListener {
                additionDelegateEvents?.onMultiplierDecrement(item)
            }

            counterView.setOnIncrementListener {
                additionDelegateEvents?.onMultiplierIncrement(item)
            }

            // Colours are applied on every bind, so they follow whatever styleProvider returns at
            // that time.
            styleViews(this)
        }
    }

    private fun displayName(
        binding: ItemAdditionBinding,
        item: UiAddition
    ) {
        // The info icon and its click target are shown only for a non-blank description. Otherwise
        // the name gets the default colour and its click listener is cleared.
        if (!item.description.isNullOrBlank()) {

            // The icon is sized as a square from info_icon_size and attached as a baseline-aligned
            // ImageSpan after two spaces.
            val infoDrawable = styleProvider.styledDrawable(R.drawable.ic_info)

            val size = binding.root.getDimen(R.dimen.info_icon_size).toInt()

            infoDrawable.setBounds(
                0,
                0,
                size,
                binding.root.getDimen(R.dimen.info_icon_size).toInt()
            )

            val span = Spanny(item.name)
                .append("  ")
                .append("", ImageSpan(infoDrawable, ImageSpan.ALIGN_BASELINE))

            binding.additionName.apply {
                text = span
                styleProvider.styleTextViewWithMainColor(this)
                // The whole name view, not just the icon, triggers the info callback.
                setOnClickListener {
                    additionDelegateEvents?.onInfoIconClicked(item)
                }
            }
        } else {
            binding.additionName.apply {
                text = item.name
                setTextColor(binding.root.resources.getColor(R.color.defaultTextColor))
                setOnClickListener(null)
                // View.setOnClickListener marks the view clickable even when given null, so
                // clickability is cleared here. Otherwise the name would keep consuming taps that
                // should reach the row's own listener.
                isClickable = false
            }
        }
    }

    private fun displayPrice(
        binding: ItemAdditionBinding,
        item: UiAddition,
        onlyPrice: Boolean
    ) {
        // With onlyPrice true the text is just the formatted price. With false it becomes the
        // formatted price, then " / ", then the R.string.globalday text.
        if (onlyPrice) {
            binding.price.text =
                item.price.formatCurrency(appPreferences)
        } else {
            binding.price.text =
                Spanny(
                    item.price.formatCurrency(appPreferences)
                )
                    .append(" / ")
                    .append(binding.root.context.getString(R.string.globalday))
        }
    }

    private fun loadImage(
        binding: ItemAdditionBinding,
        item: UiAddition,
    ) {
        if (item.smallImage != null) {
            binding.imageContainer.isVisible = true
            // Glide tied to the ImageView replaces any earlier request into that view, which
            // matters for recycled holders. The same placeholder is shown while loading and on
            // failure.
            Glide.with(binding.additionImage)
                .load(item.smallImage)
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .into(binding.additionImage)
        }
    }

    private fun hideViews(
        binding: ItemAdditionBinding,
    ) {
        binding.imageContainer.isVisible = false
        binding.counterView.isVisible = false
        binding.editLayout.isVisible = false
    }

    private fun styleViews(binding: ItemAdditionBinding) {
        with(binding) {

            styleProvider.styleCheckBox(this.checkBox)

            styleProvider.styleTextViewWithTextColor(this.edit)

            styleProvider.styleTextViewWithTextColor(this.numberOfSelectedDays)

            this.editLayout.background = styleProvider.styledDrawable(R.drawable.rounded_background)

            styleProvider.styleDrawableWithTextColor(this.calendarImage)

            // Both counter icons take the main colour, while the edit texts and calendar icon take
            // the text colour.
            this.counterView.apply {
                setIncrementIconColor(styleProvider.mainColor)
                setDecrementIconColor(styleProvider.mainColor)
            }
        }
    }

    // These are the callbacks a row raises. Each one receives the bound UiAddition, and selection
    // fires from both the checkbox and the row itself.
    interface AdditionDelegateEvents {
        fun onAdditionSelected(
            item: UiAddition
        )

        fun onCustomScheduleClicked(
            item: UiAddition
        )

        fun onInfoIconClicked(
            item: UiAddition
        )

        fun onMultiplierIncrement(
            item: UiAddition
        )

        fun onMultiplierDecrement(
            item: UiAddition
        )
    }

    // Keeps the inflated binding so bind can reach the row's views directly.
    class AdditionViewHolder(val binding: ItemAdditionBinding) :
        RecyclerView.ViewHolder(binding.root)

}
