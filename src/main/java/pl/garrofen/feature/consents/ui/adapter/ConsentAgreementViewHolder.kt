/*
 * Binds one agreement row: a checkbox labelled with the agreement's HTML, with its links
 * recoloured and, for required consents, a marker appended. A marketing consent can also show a
 * loyalty-points row. Clicks never change the bound item. They pass a copy with the selection
 * flipped to onAgreementCheckboxClicked, so the list owner must rebind with the new item. Link
 * taps go to onUrlClicked. The "in loyalty program" span goes to
 * onLoyaltyProgramRegulationsClicked.
 */
package pl.garrofen.feature.consents.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.span.ClickableSpan
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemConsentAgreementBinding
import pl.garrofen.feature.consents.ui.model.ConsentItem
import pl.garrofen.feature.consents.ui.model.ConsentType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CustomTypefaceSpan
import pl.garrofen.utils.formatWithGroupSeparators

class ConsentAgreementViewHolder(
    private val binding: ItemConsentAgreementBinding,
    private val styleProvider: StyleProvider,
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val onAgreementCheckboxClicked: (ConsentItem.UiAgreement) -> Unit,
    private val onLoyaltyProgramRegulationsClicked: () -> Unit,
    private val onUrlClicked: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set again on every bind because a recycled holder still carries the previous
     * row's listeners.
     */
    fun bind(item: ConsentItem.UiAgreement) {
        with(binding) {
            agreementCheckbox.isChecked = item.isSelected
            agreementCheckbox.styleCheckBox(styleProvider)
            setCheckboxContent(item)

            // The marketing branch sets its own checkbox listener inside
            // setupMarketingAgreementLoyaltyPoints, so each path installs exactly one listener.
            if (item.agreementType == ConsentType.MARKETING_AGREEMENT) {
                setupMarketingAgreementLoyaltyPoints(item)
            } else {
                marketingLoyaltyPointsLayout.visibility = View.GONE
                agreementCheckbox.setOnClickListener {
                    onAgreementCheckboxClicked(item.copy(isSelected = !item.isSelected))
                }
            }

            // Taps on links inside the label are forwarded with the tapped URI.
            agreementCheckbox.setOnUriClicked {
                onUrlClicked(it)
            }
        }
    }

    /**
     * The mask drops the alpha byte so the color always formats as six hex digits. For example,
     * 0xFF1E88E5 masked with 0xFFFFFF gives 0x1E88E5, which becomes "#1E88E5".
     */
    private fun setCheckboxContent(item: ConsentItem.UiAgreement) {
        // Wrap every link in a font tag so links are shown in the main color
        val agreementText = item.agreement.replace(
            oldValue = "<a",
            newValue = "<font color='${String.format("#%06X", (0xFFFFFF and styleProvider.getMainColor()))}'><a"
        ).replace(
            oldValue = "</a>",
            newValue = "</a></font>"
        )

        val regular = ResourcesCompat.getFont(context, R.font.regular)!!

        // Required consents get the obligatory marker appended in the error color after the
        // agreement text. Optional consents show only the text.
        val agreement = if (item.required) {
            Spanny().append(
                HtmlCompat.fromHtml(agreementText, HtmlCompat.FROM_HTML_MODE_COMPACT),
                CustomTypefaceSpan(regular)
            ).append(
                context.getText(R.string.globalobligatoryConsent),
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.error))
            )
        } else {
            Spanny().append(
                HtmlCompat.fromHtml(agreementText, HtmlCompat.FROM_HTML_MODE_COMPACT),
                CustomTypefaceSpan(regular)
            )
        }
        binding.agreementCheckbox.text = agreement
    }

    /**
     * Both branches report the flipped selection. Only the visible-row branch also repaints the
     * points text at once, before the owner rebinds.
     */
    private fun setupMarketingAgreementLoyaltyPoints(item: ConsentItem.UiAgreement) {
        with(binding) {
            val companyLoyaltyProgram = appPreferences.companyStorage.loyaltyProgram
            val loyaltyPointsAmount = companyLoyaltyProgram.marketingAgreementPoints

            // The row is shown only when the program is enabled and the points amount is positive.
            // If it is hidden, the click listener only reports the toggled agreement.
            if (companyLoyaltyProgram.isLoyaltyProgramEnabled
                && loyaltyPointsAmount > 0
                && item.agreementType == ConsentType.MARKETING_AGREEMENT
            ) {
                // The row is first painted from the bound selection, so it shows the main color
                // when already agreed and the disabled color otherwise.
                marketingLoyaltyPointsLayout.visibility = View.VISIBLE
                setLoyaltyPointsText(item.isSelected, loyaltyPointsAmount)

                agreementCheckbox.setOnClickListener {
                    // The item captured here is the one from bind time, so !item.isSelected is the
                    // state the checkbox is switching to.
                    setLoyaltyPointsText(!item.isSelected, loyaltyPointsAmount)
                    onAgreementCheckboxClicked(item.copy(isSelected = !item.isSelected))
                }
            } else {
                marketingLoyaltyPointsLayout.visibility = View.GONE
                agreementCheckbox.setOnClickListener {
                    onAgreementCheckboxClicked(item.copy(isSelected = !item.isSelected))
                }
            }
        }
    }

    /**
     * The points text and the icon tint share one color, so both switch together between the main
     * color and the disabled color.
     */
    private fun setLoyaltyPointsText(marketingAgreed: Boolean, loyaltyPoints: Int) {
        with(binding) {
            val marketingLoyaltyPointsColor = if (marketingAgreed) {
                styleProvider.getMainColor()
            } else {
                styleProvider.getDisabledViewTextColor()
            }

            // Without LinkMovementMethod the ClickableSpan below would not receive taps.
            marketingLoyaltyPointsText.movementMethod = LinkMovementMethod.getInstance()
            // The points amount is formatted with the app's group-separator settings before it is
            // put into the plus-points string, followed by a space and the clickable
            // loyalty-program span.
            marketingLoyaltyPointsText.text = Spanny(
                context.getString(
                    R.string.loyaltyProgramplusPointsAbbreviation,
                    loyaltyPoints.formatWithGroupSeparators(appPreferences)
                ),
                ForegroundColorSpan(marketingLoyaltyPointsColor),
                CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.black)!!)
            ).append(" ").append(
                context.getString(R.string.loyaltyPrograminLoyaltyProgram),
                ClickableSpan(true) { onLoyaltyProgramRegulationsClicked() },
                ForegroundColorSpan(styleProvider.getMainColor())
            )

            marketingLoyaltyPointsIcon.imageTintList =
                ColorStateList.valueOf(marketingLoyaltyPointsColor)
        }
    }
}
