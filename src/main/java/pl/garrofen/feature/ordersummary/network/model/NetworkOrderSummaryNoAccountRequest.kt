/*
 * Carries, as one immutable value, an order placed without an existing account: the buyer's
 * contact details, delivery method and address, diets and persons, the total and discounted prices
 * with optional promo figures, the date range, payment choices and consent answers. It has no
 * logic of its own; equality, hashing and copy come from it being a data class.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.userprofile.network.model.UserType
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption

/**
 * The three payment choices are independent booleans that the class does not check against each
 * other. Dates are held as strings and money as BigDecimal. Any nullable field, including each
 * agreement, may be absent.
 */
data class NetworkOrderSummaryNoAccountRequest(
    val onlinePayment: Boolean,
    val cashPayment: Boolean,
    val wirePayment: Boolean,
    val code: String,
    val companyName: String?,
    val createUser: Boolean,
    val currencyCode: String,
    val deliveryData: NetworkSendOrderDeliveryData?,
    val deliveryMethod: DeliveryMethod,
    val diets: List<NetworkDietNoAccount>,
    val discountedPrice: BigDecimal,
    val email: String,
    val firstName: String,
    val fromDate: String,
    val invoiceData: NetworkInvoiceData?,
    val lastName: String,
    val needsInvoice: Boolean,
    val numberOfDays: Int,
    val persons: List<NetworkPerson>,
    val phone: String,
    val phonePrefix: String,
    val promoCode: String?,
    val promoCodePrice: BigDecimal?,
    val refundableDepositIds: List<Long>?,
    val testOrder: Boolean,
    val toDate: String,
    val totalPrice: BigDecimal,
    val userType: UserType,
    val termsOfServiceAgreement: Boolean?,
    val privacyPolicyAgreement: Boolean?,
    val marketingAgreement: Boolean?,
    val contactAgreement: Boolean?,
    val additionalAgreement1: Boolean?,
    val additionalAgreement2: Boolean?,
    val additionalAgreement3: Boolean?,
    val additionalAgreement4: Boolean?,
    val password: String?,
    val paymentOption: OnlinePaymentOption?,
    val pickupPointId: Long?,
    val source: String,
    val ref: String?
)
