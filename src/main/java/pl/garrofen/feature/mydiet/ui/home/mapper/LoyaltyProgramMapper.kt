/*
 * Copies the loyalty program settings field by field into the UI model, renaming flags with an is
 * or are prefix.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.userpanel.model.NetworkLoyaltyProgram
import pl.garrofen.feature.mydiet.ui.home.model.UiLoyaltyProgram
import pl.garrofen.utils.mapper.NetworkMapper

class LoyaltyProgramMapper @Inject constructor() :
    NetworkMapper<NetworkLoyaltyProgram, UiLoyaltyProgram> {

    override fun mapFromNetwork(response: NetworkLoyaltyProgram) = UiLoyaltyProgram(
        isLoyaltyProgramEnabled = response.loyaltyProgramEnabled,
        loyaltyProgramTermsOfService = response.loyaltyProgramTermsOfService,
        createAccountPoints = response.createAccountPoints,
        installMobileAppPoints = response.installMobileAppPoints,
        marketingAgreementPoints = response.marketingAgreementPoints,
        birthdayPoints = response.birthdayPoints,
        isOrderPointsEnabled = response.orderPointsEnabled,
        orderPointsExchangeRate = response.orderPointsExchangeRate,
        areRewardsEnabled = response.rewardsEnabled,
        isPayByPointsEnabled = response.payByPointsEnabled,
        payByPointsExchangeRate = response.payByPointsExchangeRate,
        areReferralsEnabled = response.referralsEnabled,
        referenceDiscountPercent = response.referenceDiscountPercent,
        fillQuestionnairePoints = response.fillQuestionnairePoints,
        rateMealPoints = response.rateMealPoints,
        commentMealPoints = response.commentMealPoints,
        isReferralOrderPointsEnabled = response.referralOrderPointsEnabled,
        referralOrderPointsExchangeRate = response.referralOrderPointsExchangeRate.toDouble(),
        referralOrderPointsConfig = null,
        referralOrderFixedPoints = null,
        referralSubsequentOrderFixedPoints = null,
        referralSubsequentOrderPointsExchangeRate = null
    )
}
