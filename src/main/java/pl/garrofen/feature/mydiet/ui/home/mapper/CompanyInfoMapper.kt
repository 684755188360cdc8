/*
 * Maps company info and test-order configuration network models into the base UI data classes.
 * CompanyInfoMapper accepts a null response, and every missing text field becomes an empty string.
 * A missing info block therefore still gives a complete CompanyInfo, with empty strings in place
 * of the missing text. The nested TestOrderConfigurationMapper copies six fields across unchanged
 * and supplies no defaults.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject

import pl.garrofen.base.ui.data.CompanyInfo
import pl.garrofen.base.ui.data.TestOrderConfiguration
import pl.garrofen.feature.common.company.model.NetworkCompanyInfo
import pl.garrofen.feature.common.company.model.NetworkTestOrderConfiguration
import pl.garrofen.utils.mapper.NetworkMapper

class CompanyInfoMapper @Inject constructor() : NetworkMapper<NetworkCompanyInfo?, CompanyInfo> {

    /**
     * The safe call with orEmpty covers two cases the same way: a null response and a null field
     * both give an empty string, so a null infoDesktop maps to an empty infoDesktop.
     */
    override fun mapFromNetwork(response: NetworkCompanyInfo?) = CompanyInfo(
        infoAdditions = response?.infoAdditions.orEmpty(),
        infoDeliveryDays = response?.infoDeliveryDays.orEmpty(),
        infoDeliveryHours = response?.infoDeliveryHours.orEmpty(),
        infoDeliveryPlace = response?.infoDeliveryPlace.orEmpty(),
        infoDesktop = response?.infoDesktop.orEmpty(),
        infoDietVariantsAndCalories = response?.infoDietVariantsAndCalories.orEmpty(),
        infoOrderSummary = response?.infoOrderSummary.orEmpty(),
        infoPaymentMethods = response?.infoPaymentMethods.orEmpty(),
        infoExclusions = response?.infoExclusions.orEmpty(),
        infoOrdersDisabled = response?.infoOrdersDisabled.orEmpty(),
        infoMealReview = response?.infoMealReview.orEmpty(),
        infoMealsSelection = response?.infoMealsSelection.orEmpty(),
    )

    /**
     * Nested, but it does not use the outer mapper: it is injected on its own and needs a non-null
     * response.
     */
    class TestOrderConfigurationMapper @Inject constructor() :
        NetworkMapper<NetworkTestOrderConfiguration, TestOrderConfiguration> {

        override fun mapFromNetwork(response: NetworkTestOrderConfiguration) =
            TestOrderConfiguration(
                maxTestOrderDays = response.maxTestOrderDays,
                maxTestOrderDiets = response.maxTestOrderDiets,
                maxTestOrdersPerUser = response.maxTestOrdersPerUser,
                minTestOrderDays = response.minTestOrderDays,
                testOrdersAvailableForExistingUsers = response.testOrdersAvailableForExistingUsers,
                testOrdersAvailableForNewUsers = response.testOrdersAvailableForNewUsers
            )
    }
}
