package pl.garrofen.base.ui.data

/**
 * The logged-in user's panel data (active diets, ids, company code and logo), filled by
 * UserPanelUpdater after each user panel fetch and kept in AppPreferences.
 */
class UserPanelStorage(
    var dietVariants: List<ActiveDiet> = emptyList(),
    var userId: Long = 0,
    var login: String = "",
    var firstName: String = "",
    var lastName: String = "",
    @get:JvmName("getLogoOrNull")
    var logo: String? = null,
    var code: String = "",
    var city: String? = null,
) {
    /**
     * JvmName frees this name for a non-null getter; a missing logo reads as "".
     */
    fun getLogo(): String = logo.orEmpty()
}
