/*
 * Shows one refundable deposit as a row with a checkbox, name, optional description and formatted
 * price. setup drives every step: it styles the views, picks the mandatory rule from hasSession,
 * installs the row click handler, re-anchors the name depending on the description, and then fills
 * in visibility and texts. The checkbox itself takes no clicks, so selection changes only through
 * the row click, which mandatory deposits ignore. The view keeps no deposit state between calls;
 * each setup call replaces the listener and constraints with ones built from the deposit passed
 * in.
 */
package pl.garrofen.feature.ordersummary.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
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
    private val binding: ItemDepositBinding = ItemDepositBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    fun setup(
        deposit: UiRefundableDeposit,
        styleProvider: StyleProvider,
        appPreferences: AppPreferences,
        onDepositItemClickListener: (UiRefundableDeposit) -> Unit,
        hasSession: Boolean,
    ) {
        // styleViews styles the checkbox first, and handleMandatoryDeposits may then restyle it by
        // its enabled state, so the mandatory styling is the one that stays.
        styleViews(binding, styleProvider, deposit)
        handleMandatoryDeposits(binding, deposit, styleProvider, hasSession)
        setOnCheckboxChangeListener(onDepositItemClickListener, binding, deposit, hasSession)
        setDepositNameConstraints(binding, deposit.description)
        binding.root.isVisible = deposit.isVisible
        with(binding) {
            depositName.text = deposit.name
            depositDescription.text = deposit.description
            // A null price sets the text to null, which leaves the price view empty.
            price.text = deposit.price?.let {
                it.formatCurrency(appPreferences = appPreferences)
            }
        }
    }

    private fun setDepositNameConstraints(
        binding: ItemDepositBinding,
        description: String?,
    ) {
        // Cloning the current constraints of the root means that only the name's vertical anchors
        // change when applyTo commits the set.
        val set = ConstraintSet()
        set.clone(binding.root)
        // For example, a description of "" or "   " hides the description, and both the name's top
        // and bottom are tied to the guideline, which centres the name on it.
        if (description.isNullOrBlank()) {
            binding.depositDescription.isVisible = false
            set.connect(
                binding.depositName.id,
                ConstraintSet.TOP,
                binding.guideline.id,
                ConstraintSet.TOP
            )
            set.connect(
                binding.depositName.id,
                ConstraintSet.BOTTOM,
                binding.guideline.id,
                ConstraintSet.BOTTOM
            )
        } else {
            binding.depositDescription.isVisible = true
            // With a description, the name spans from the parent's top down to the guideline.
            set.connect(
                binding.depositName.id,
                ConstraintSet.TOP,
                binding.root.id,
                ConstraintSet.TOP
            )
            set.connect(
                binding.depositName.id,
                ConstraintSet.BOTTOM,
                binding.guideline.id,
                ConstraintSet.TOP
            )
        }
        set.applyTo(binding.root)
    }

    private fun styleViews(
        binding: ItemDepositBinding,
        styleProvider: StyleProvider,
        deposit: UiRefundableDeposit,
    ) {
        styleProvider.styleCheckBox(binding.checkBox)
        // Selected deposits show the price in the provider's main colour, and unselected ones show
        // it in the divider colour.
        if (deposit.isSelected) {
            styleProvider.styleTextViewWithMainColor(binding.price)
        } else {
            binding.price.setTextColor(ContextCompat.getColor(context, R.color.contentDividerColor))
        }
    }

    private fun handleMandatoryDeposits(
        binding: ItemDepositBinding,
        deposit: UiRefundableDeposit,
        styleProvider: StyleProvider,
        hasSession: Boolean,
    ) {
        // A logged-in session uses the rule for existing customers, and no session uses the rule
        // for new customers.
        val mandatoryType = if (hasSession) {
            deposit.mandatoryForExistingCustomers
        } else {
            deposit.mandatoryForNewCustomers
        }
        binding.checkBox.isChecked = deposit.isSelected
        // Only MANDATORY disables the checkbox; any other type leaves it enabled and normally
        // styled.
        if (mandatoryType == MandatoryDepositType.MANDATORY) {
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
        deposit: UiRefundableDeposit,
        hasSession: Boolean,
    ) {
        // With the checkbox not clickable, taps reach the row's click listener below.
        binding.checkBox.isClickable = false
        val mandatoryType = if (hasSession) {
            deposit.mandatoryForExistingCustomers
        } else {
            deposit.mandatoryForNewCustomers
        }
        // The flipped value comes from the deposit captured at this setup call, so the row shows a
        // new state only after setup runs again with the updated deposit.
        binding.root.setOnClickListener {
            if (mandatoryType != MandatoryDepositType.MANDATORY) {
                // For example, when isSelected is false, the checkbox becomes checked and the
                // callback receives a copy with isSelected true.
                binding.checkBox.isChecked = !deposit.isSelected
                onDepositItemClickListener.invoke(
                    deposit.copy(isSelected = !deposit.isSelected)
                )
            }
        }
    }
}
