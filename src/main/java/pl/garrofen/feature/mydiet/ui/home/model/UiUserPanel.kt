package pl.garrofen.feature.mydiet.ui.home.model

import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.data.CompanyStorage

/**
 * The users/panel answer as the app keeps it; company holds the mapped company settings.
 */
data class UiUserPanel(
    val dietVariants: List<ActiveDiet>,
    val companyId: Int,
    val userId: Long,
    val name: String,
    val login: String,
    val code: String,
    val backgroundColor: String,
    val fontColor: String,
    val logo: String?,
    val firstName: String,
    val lastName: String,
    val company: CompanyStorage,
    val city: String?
)
