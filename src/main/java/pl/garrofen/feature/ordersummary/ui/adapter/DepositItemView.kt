/*
 * Shows one refundable deposit as a row with a checkbox, name, description and price. Each of the
 * four constructors inflates ItemDepositBinding into this view, so the binding is ready whether
 * the view is built in code or from XML. Callers must call setup with a deposit before the row
 * shows real data. setup styles the views, sets the checkbox state and whether it is enabled from
 * the mandatory type, installs the row click and then fills in the texts. A click never changes
 * the given deposit. It reports a copy with isSelected flipped, and the caller is left to store it
 * and call setup again.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDepositBinding
import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class DepositItemView : ConstraintLayout {

    /**
     * Inflated with attachToParent true, because this ConstraintLayout is itself the parent of the
     * row's layout.
     */
    private val binding: ItemDepositBinding

    constructor(context: Context) : super(context) {
        binding = ItemDepositBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemDepositBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ItemDepositBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        binding = ItemDepositBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setup(
        deposit: UiRefundableDeposit,
        styleProvider: StyleProvider,
        appPreferences: AppPreferences,
        onDepositItemClickListener: (UiRefundableDeposit) -> Unit
    ) {
        styleViews(binding, styleProvider, deposit)
        handleMandatoryDeposits(binding, deposit, styleProvider)
        setOnCheckboxChangeListener(onDepositItemClickListener, binding, deposit)
        // Hidden deposits are still fully bound, so only visibility changes when isVisible flips.
        binding.root.isVisible = deposit.isVisible
        binding.depositName.text = deposit.name
        binding.depositDescription.text = deposit.description
        // A null price leaves the price text empty.
        binding.price.text = deposit.price?.formatCurrency(appPreferences)
    }

    private fun styleViews(
        binding: ItemDepositBinding,
        styleProvider: StyleProvider,
        deposit: UiRefundableDeposit
    ) {
        // handleMandatoryDeposits runs after this and styles the checkbox again, so its styling is
        // the one applied last.
        styleProvider.styleCheckBox(binding.checkBox)
        // A selected deposit gets the main colour on its price; an unselected one gets the divider
        // colour.
        if (deposit.isSelected)
            styleProvider.styleTextViewWithMainColor(binding.price)
        else
            binding.price.setTextColor(ContextCompat.getColor(context, R.color.contentDividerColor))
    }

    private fun handleMandatoryDeposits(
        binding: ItemDepositBinding,
        deposit: UiRefundableDeposit,
        styleProvider: StyleProvider
    ) {
        binding.checkBox.isChecked = deposit.isSelected
        // A mandatory deposit keeps the checked state from isSelected but is disabled, so it can't
        // be toggled.
        if (deposit.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY) {
            binding.checkBox.isEnabled = false
            styleProvider.styleCheckBoxByEnabled(binding.checkBox)
        } else {
            binding.checkBox.isEnabled = true
            styleProvider.styleCheckBox(binding.checkBox)
        }
    }

    private fun setOnCheckboxChangeListener(
        onDepositItemClickListener: (UiRefundableDeposit) -> Unit,
        binding: ItemDepositBinding,
        deposit: UiRefundableDeposit
    ) {
        // Making the checkbox unclickable sends taps to the row, so the row listener is the only
        // way to toggle it.
        binding.checkBox.isClickable = false
        binding.root.setOnClickListener {
            if (deposit.mandatoryForExistingCustomers != MandatoryDepositType.MANDATORY) {
                // The checkbox is flipped at once for feedback. The captured deposit is not
                // updated, so until setup runs again each click is computed from the isSelected
                // value passed to setup.
                binding.checkBox.isChecked = !deposit.isSelected
                onDepositItemClickListener(deposit.copy(isSelected = !deposit.isSelected))
            }
        }
    }
}
