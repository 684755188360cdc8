/*
 * UI model of the company loyalty program: on/off flags, point amounts per action, exchange rates
 * and the referral reward settings.
 */
package pl.garrofen.feature.mydiet.ui.home.model

import pl.garrofen.feature.common.userpanel.model.ReferralOrderPointsConfig

data class UiLoyaltyProgram(
    val isLoyaltyProgramEnabled: Boolean,
    val loyaltyProgramTermsOfService: String,
    val createAccountPoints: Int?,
    val installMobileAppPoints: Int?,
    val marketingAgreementPoints: Int,
    val birthdayPoints: Int,
    val isOrderPointsEnabled: Boolean,
    val orderPointsExchangeRate: Int,
    val areRewardsEnabled: Boolean,
    val isPayByPointsEnabled: Boolean,
    val payByPointsExchangeRate: Int,
    val areReferralsEnabled: Boolean,
    val referenceDiscountPercent: Double,
    val fillQuestionnairePoints: Int,
    val rateMealPoints: Int,
    val commentMealPoints: Int,
    val isReferralOrderPointsEnabled: Boolean,
    val referralOrderPointsExchangeRate: Double?,
    val referralOrderPointsConfig: ReferralOrderPointsConfig?,
    val referralOrderFixedPoints: Double?,
    val referralSubsequentOrderFixedPoints: Double?,
    val referralSubsequentOrderPointsExchangeRate: Double?
) {
    companion object {
        /**
         * Arguments are positional and must follow the constructor order; for example, the third
         * and fourth nulls fill createAccountPoints and installMobileAppPoints. The result has
         * every flag off, every count and rate zero, the terms empty and the rest null. Inserting
         * a constructor field shifts these positions.
         */
        fun empty() = UiLoyaltyProgram(
            false, "", null, null, 0, 0, false, 0, false, false, 0, false, 0.0, 0, 0, 0, false,
            null, null, null, null, null
        )
    }
}
