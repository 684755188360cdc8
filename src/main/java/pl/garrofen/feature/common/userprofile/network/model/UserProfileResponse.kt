/*
 * Holds one user's profile as a flat value object: identity, contact, invoice, loyalty and
 * referral fields, plus person and deposit lists.
 */
package pl.garrofen.feature.common.userprofile.network.model

/**
 * Non-null fields such as firstName, login, userId and persons must be given; null marks an absent
 * optional value, and equality compares every field.
 */
data class UserProfileResponse(
  val companyName: String?,
  val email: String?,
  val firstName: String,
  val invoiceAddress: String?,
  val invoiceCity: String?,
  val invoiceCompanyName: String?,
  val invoiceNip: String?,
  val invoicePostcode: String?,
  val lastName: String,
  val login: String,
  val nip: String?,
  val phone: String?,
  val phonePrefix: String?,
  val userId: Long,
  val userType: UserType,
  val needsInvoice: Boolean,
  val loyaltyPoints: Int,
  val active: Boolean?,
  val code: String?,
  val refLink: String?,
  val referenceDiscountPercent: Double,
  val referralOrderPoints: Int,
  val partner: Boolean,
  val persons: List<NetworkDietOwner>,
  val changeLoginAvailable: Boolean?,
  val userRefundableDeposits: List<UserRefundableDeposits>?,
)
