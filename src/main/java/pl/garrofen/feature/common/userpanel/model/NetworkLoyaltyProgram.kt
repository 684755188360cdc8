/*
 * Plain data holder for loyalty program settings: on/off switches, point amounts for actions and
 * exchange rates.
 */
package pl.garrofen.feature.common.userpanel.model

data class NetworkLoyaltyProgram(
    val loyaltyProgramEnabled: Boolean,
    val loyaltyProgramTermsOfService: String,
    val createAccountPoints: Int?,
    val installMobileAppPoints: Int?,
    val marketingAgreementPoints: Int,
    val birthdayPoints: Int,
    val orderPointsEnabled: Boolean,
    val orderPointsExchangeRate: Int,
    val rewardsEnabled: Boolean,
    val payByPointsEnabled: Boolean,
    val payByPointsExchangeRate: Int,
    val referralsEnabled: Boolean,
    val referenceDiscountPercent: Double,
    val fillQuestionnairePoints: Int,
    val rateMealPoints: Int,
    val commentMealPoints: Int,
    val referralOrderPointsEnabled: Boolean,
    val referralOrderPointsExchangeRate: Int
)
