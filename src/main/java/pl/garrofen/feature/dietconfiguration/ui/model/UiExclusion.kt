/*
 * Immutable exclusion group with name, publication flag, sort key, daily price, ingredient count
 * and selection state.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.math.BigDecimal

/**
 * isSelected is fixed per instance, so toggling it means calling copy().
 */
data class UiExclusion(val exclusionGroupId: Long,
                       val name: String,
                       val published: Boolean,
                       val sortOrder: Long,
                       val pricePerDay: BigDecimal,
                       val numberOfIngredients: Long,
                       val isSelected: Boolean)
