/*
 * Builds UI exclusion entries from network company exclusions. Missing fields get empty, false or
 * zero defaults, and the daily price is passed through defaultPriceScale.
 */
package pl.garrofen.feature.dietconfiguration.mapper

import java.math.BigDecimal
import pl.garrofen.feature.dietconfiguration.network.model.NetworkCompanyExclusion
import pl.garrofen.feature.dietconfiguration.ui.model.UiExclusion
import pl.garrofen.utils.defaultPriceScale

object ExclusionsMapper {
  fun mapToUiExclusionsList(
    networkExclusionsList: List<NetworkCompanyExclusion>,
    selectedExclusions: Set<Long>,
  ): List<UiExclusion> {
    // Output keeps the input order and size. An entry is selected when its group id is in
    // selectedExclusions, so an empty set selects none.
    return networkExclusionsList.map { networkCompanyExclusion ->
      UiExclusion(
        exclusionGroupId = networkCompanyExclusion.exclusionGroupId,
        name = networkCompanyExclusion.name ?: "",
        published = networkCompanyExclusion.published ?: false,
        sortOrder = networkCompanyExclusion.sortOrder ?: 0,
        pricePerDay = (networkCompanyExclusion.pricePerDay ?: BigDecimal.ZERO).defaultPriceScale(),
        numberOfIngredients = networkCompanyExclusion.numberOfIngredients ?: 0,
        isSelected = selectedExclusions.contains(networkCompanyExclusion.exclusionGroupId),
      )
    }
  }
}
