package pl.garrofen.feature.alacarte.selection.ui.model

/**
 * Filter chips for the a-la-carte dish list.
 *
 * "active" means any chip is toggled on.
 */
data class AlaCarteFilter(
    val glutenFree: Boolean = false,
    val dairyFree: Boolean = false,
    val vegetarian: Boolean = false,
    val vegan: Boolean = false,
    val fish: Boolean = false,
    val meat: Boolean = false,
    val sweet: Boolean = false,
    val spicy: Boolean = false,
    val eatHot: Boolean = false,
    val eatCold: Boolean = false,
    val chefSpecial: Boolean = false,
) {
    /**
     * Any new chip field must be added to this OR as well, or turning only that chip on leaves the
     * filter reported as inactive.
     */
    val isActive: Boolean
        get() = glutenFree || dairyFree || vegetarian || vegan || fish || meat || sweet || spicy ||
                eatHot || eatCold || chefSpecial
}
