package pl.garrofen.base.ui.data

/** The company's info texts (HTML) shown on the screens they are named after. */
data class CompanyInfo(
    val infoAdditions: String? = null,
    val infoDeliveryDays: String? = null,
    val infoDeliveryHours: String? = null,
    val infoDeliveryPlace: String? = null,
    val infoDesktop: String? = null,
    val infoDietVariantsAndCalories: String? = null,
    val infoOrderSummary: String? = null,
    val infoPaymentMethods: String? = null,
    val infoExclusions: String? = null,
    val infoOrdersDisabled: String? = null,
    val infoMealReview: String? = null,
    val infoMealsSelection: String? = null,
    val infoMealTypes: String? = null,
    val infoPortionSize: String? = null,
    val infoDeliveryAddress: String? = null,
    val infoPerson: String? = null,
    val infoAlaCarte: String? = null,
)
