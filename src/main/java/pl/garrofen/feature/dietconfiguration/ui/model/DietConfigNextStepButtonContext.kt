package pl.garrofen.feature.dietconfiguration.ui.model

/**
 * Which bottom button moved the configurator on: "next" may open menu selection, "skip" builds the
 * menu later.
 */
enum class DietConfigNextStepButtonContext {
    /**
     * The configurator only has these two outcomes, so a Kotlin `when` over this enum must handle
     * both.
     */
    NEXT_STEP,
    SKIP,
}
