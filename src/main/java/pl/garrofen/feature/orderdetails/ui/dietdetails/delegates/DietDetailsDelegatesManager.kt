/*
 * Turns one diet's UI data into the ordered list of DietDetailsItem rows for the diet details
 * screen. createDelegates takes the subscription path when the diet has a subscriptionId and the
 * one-time order path otherwise. It passes each path the saved Stripe cards and whether the
 * delivery area allows online payment. Each path appends state rows, then info rows, then action
 * buttons, so the list order is the display order. Two company settings, the continue-orders flag
 * and the locale, are read once at construction and reused by every call.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.delegates

import java.util.Locale

import javax.inject.Inject

import pl.garrofen.R
import pl.garrofen.base.ui.string.RString
import pl.garrofen.feature.common.orders.network.model.list.PaymentState
import pl.garrofen.feature.common.orders.network.model.orderdetails.SubscriptionPaymentStatus
import pl.garrofen.feature.common.orders.network.model.orderdetails.SubscriptionStatus
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFragmentArgs
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.ActionButtonType
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsItem
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils

class DietDetailsDelegatesManager @Inject constructor(
    private val appPreferences: AppPreferences
) {

    /**
     * The value is taken once when the manager is built, so a later change in companyStorage is
     * not seen by this instance.
     */
    private val continueOrdersDisabled = appPreferences.companyStorage.continueOrdersDisabled
    /**
     * Locale used to format the subscription payment cut-off date-time and the renewal date.
     */
    private val locale: Locale = appPreferences.companyStorage.localizationSettings.getLocale()

    fun createDelegates(
        dietData: UiDietData?,
        args: DietDetailsFragmentArgs,
        stripePaymentCards: List<UiOnlinePaymentOption>
    ): List<DietDetailsItem> {
        // Null diet data gives an empty list, so the screen shows no rows at all.
        if (dietData == null) return emptyList()

        // Online payment is offered only when the order's delivery area allows it
        val deliveryArea = appPreferences.companyStorage.deliveryAreas
            .firstOrNull { it.deliveryAreaId == dietData.deliveryAreaId }
        // Comparing with true turns both a missing area (no matching deliveryAreaId) and a null
        // flag into false.
        val onlinePaymentsAvailable = deliveryArea?.onlinePaymentsAvailable == true

        // Only the presence of subscriptionId decides the path; subscription details with a null
        // id fall through to the one-time order rows.
        return if (dietData.subscriptionDetails?.subscriptionId != null) {
            createSubscriptionDelegates(dietData, args, stripePaymentCards, onlinePaymentsAvailable)
        } else {
            createOneTimeOrderDelegates(dietData, args, stripePaymentCards, onlinePaymentsAvailable)
        }
    }

    private fun createSubscriptionDelegates(
        dietData: UiDietData,
        args: DietDetailsFragmentArgs,
        stripePaymentCards: List<UiOnlinePaymentOption>,
        onlinePaymentsAvailable: Boolean
    ): List<DietDetailsItem> {
        // createDelegates routes here only when subscriptionDetails is non-null, so this elvis
        // only satisfies the nullable type.
        val subscriptionDetails = dietData.subscriptionDetails ?: return emptyList()
        val subscriptionStatus = subscriptionDetails.subscriptionStatus
        val paymentStatus = subscriptionDetails.paymentStatus
        val billingPeriod = subscriptionDetails.subscriptionBillingPeriod
        // A null cut-off time leaves paymentDate null, which drops the payment date row below.
        val paymentDate = subscriptionDetails.paymentCutOffTime?.let {
            AppDateUtils.formatStringDateTimeWithLocale(it, locale)
        }
        // Only an explicit true selects not_paid; a null or false flag both give the paid colour.
        val paymentDateColor = if (subscriptionDetails.pastCutOffTime == true) R.color.not_paid else R.color.paid
        // A blank renew date counts as absent, so no renewal row shows with an empty value.
        val renewDate = subscriptionDetails.renewDate
            ?.takeIf { it.isNotBlank() }
            ?.let { AppDateUtils.formatStringDateWithLocale(it, locale) }

        // Each row is added only when its source value is present, so a subscription with none of
        // these fields yields only the order id row and whichever buttons apply.
        return buildList {
            if (subscriptionStatus != null) {
                add(
                    DietDetailsItem.UiOrderDietState(
                        labelName = RString.res(R.string.subscriptionstate),
                        labelValue = RString.res(subscriptionStatus.text),
                        labelValueColor = subscriptionStatus.color,
                        labelValueIcon = subscriptionStatus.icon
                    )
                )
            }
            if (paymentStatus != null) {
                add(
                    DietDetailsItem.UiOrderDietState(
                        labelName = RString.res(R.string.orderpaymentState),
                        labelValue = RString.res(paymentStatus.text),
                        labelValueColor = paymentStatus.color,
                        labelValueIcon = null
                    )
                )
            }
            if (billingPeriod != null) {
                add(
                    DietDetailsItem.UiDietDetailsInfo(
                        labelName = RString.res(R.string.subscriptionperiod),
                        labelValue = billingPeriod.toString(),
                        labelValueColor = null
                    )
                )
            }
            if (paymentDate != null) {
                add(
                    DietDetailsItem.UiDietDetailsInfo(
                        labelName = RString.res(R.string.subscriptionpaymentDate),
                        labelValue = paymentDate,
                        labelValueColor = paymentDateColor
                    )
                )
            }
            if (renewDate != null) {
                add(
                    DietDetailsItem.UiDietDetailsInfo(
                        labelName = RString.res(R.string.subscriptionrenewDate),
                        labelValue = renewDate,
                        labelValueColor = null
                    )
                )
            }
            // The order id row carries orderId, which makes the row clickable in
            // DietDetailsInfoViewHolder; a null companyOrderId shows as empty text.
            if (!args.isFromOrderDetails) {
                add(
                    DietDetailsItem.UiDietDetailsInfo(
                        labelName = RString.res(R.string.orderid),
                        labelValue = dietData.companyOrderId?.toString().orEmpty(),
                        labelValueColor = null,
                        orderId = dietData.orderId
                    )
                )
            }

            // Any payment status other than PAID, including null, offers online payment when the
            // area allows it; the saved cards row sits just above the pay button and only appears
            // if there is at least one card.
            if (paymentStatus != SubscriptionPaymentStatus.PAID && onlinePaymentsAvailable) {
                if (stripePaymentCards.isNotEmpty()) {
                    add(DietDetailsItem.UiStripeSavedCards(stripePaymentCards))
                }
                add(DietDetailsItem.UiActionButton(ActionButtonType.PAY_ONLINE))
            }

            // Pause and resume are mutually exclusive; any other status, or a null one, gets
            // neither button.
            if (subscriptionStatus == SubscriptionStatus.ACTIVE) {
                add(DietDetailsItem.UiActionButton(ActionButtonType.PAUSE_SUBSCRIPTION))
            } else if (subscriptionStatus == SubscriptionStatus.PAUSED) {
                add(DietDetailsItem.UiActionButton(ActionButtonType.RESUME_SUBSCRIPTION))
            }

            // Cancel always comes after pause or resume and is offered for the same two statuses.
            if (subscriptionStatus == SubscriptionStatus.ACTIVE ||
                subscriptionStatus == SubscriptionStatus.PAUSED
            ) {
                add(DietDetailsItem.UiActionButton(ActionButtonType.CANCEL_SUBSCRIPTION))
            }
        }
    }

    private fun createOneTimeOrderDelegates(
        dietData: UiDietData,
        args: DietDetailsFragmentArgs,
        stripePaymentCards: List<UiOnlinePaymentOption>,
        onlinePaymentsAvailable: Boolean
    ): List<DietDetailsItem> {
        // Unlike the subscription path, the order state and payment state rows are always present,
        // since both values are read directly without a null check.
        return buildList {
            add(
                DietDetailsItem.UiOrderDietState(
                    labelName = RString.res(R.string.orderorderState),
                    labelValue = RString.res(dietData.orderState.message),
                    labelValueColor = dietData.orderState.color,
                    labelValueIcon = null
                )
            )
            add(
                DietDetailsItem.UiOrderDietState(
                    labelName = RString.res(R.string.orderpaymentState),
                    labelValue = RString.res(dietData.paymentState.message),
                    labelValueColor = dietData.paymentState.color,
                    labelValueIcon = null
                )
            )
            if (!args.isFromOrderDetails) {
                add(
                    DietDetailsItem.UiDietDetailsInfo(
                        labelName = RString.res(R.string.orderid),
                        labelValue = dietData.companyOrderId?.toString().orEmpty(),
                        labelValueColor = null,
                        orderId = dietData.orderId
                    )
                )
            }
            // Only NOT_PAID offers online payment here; every other payment state gets no cards
            // row and no pay button.
            if (dietData.paymentState == PaymentState.NOT_PAID && onlinePaymentsAvailable) {
                if (stripePaymentCards.isNotEmpty()) {
                    add(DietDetailsItem.UiStripeSavedCards(stripePaymentCards))
                }
                add(DietDetailsItem.UiActionButton(ActionButtonType.PAY_ONLINE))
            }
            // Governed by the company flag captured at construction, not by the order's own state.
            if (!continueOrdersDisabled) {
                add(DietDetailsItem.UiActionButton(ActionButtonType.RETRY_ORDER))
            }
        }
    }
}
