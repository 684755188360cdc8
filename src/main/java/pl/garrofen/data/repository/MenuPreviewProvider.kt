/*
 * Wraps the menu-preview API client so callers receive their own sealed result, holding either the
 * payload or an ApiException, instead of ApiResult. Diet listings are trimmed of diets offering no
 * calorie option; meal requests pass through unchanged.
 */
package pl.garrofen.data.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.MenuPreviewRepository
import pl.garrofen.feature.menupreview.network.model.DietsWithMenuSchedules
import pl.garrofen.feature.menupreview.network.model.NetworkMeals

class MenuPreviewProvider @Inject constructor(
    private val apiClient: MenuPreviewRepository,
) {

    suspend fun getDietsWithMenuSchedules(
        code: String?,
    ): DietsWithMenuSchedulesResult = when (
            val result = apiClient.getDietsWithMenuSchedules(
                code = code,
            )
        ) {

        is ApiResult.Success -> {
            val networkDietsWithMenuSchedules = result.data
            // copy keeps every other field of the response and replaces only the diets list.
            DietsWithMenuSchedulesResult.Success(networkDietsWithMenuSchedules.copy(
                diets = networkDietsWithMenuSchedules.diets.filter {
                    // A diet survives only if some variant lists a caloric variant, e.g. two
                    // variants with empty caloric lists drop the diet, while one non-empty list
                    // keeps it.
                    it.dietVariants.any { dietVariant -> dietVariant.caloricVariants.any() }
                },
            ))
        }

        is ApiResult.Error -> DietsWithMenuSchedulesResult.Error(result.error as ApiException)
    }

    /**
     * Forwards every identifier, the optional code and the date string as given; the meals payload
     * is returned without filtering.
     */
    suspend fun getMeals(
        code: String?,
        dietId: Long,
        dietVariantId: Long,
        dietVariantCaloriesId: Long,
        menuScheduleId: Long,
        menuDateAsString: String?,
    ): MealsResult = when (
            val result = apiClient.getMeals(
                code = code,
                dietId = dietId,
                dietVariantId = dietVariantId,
                dietVariantCaloriesId = dietVariantCaloriesId,
                menuScheduleId = menuScheduleId,
                menuDateAsString = menuDateAsString,
            )
        ) {

        is ApiResult.Success -> MealsResult.Success(result.data)
        is ApiResult.Error -> MealsResult.Error(result.error as ApiException)
    }

    /**
     * Callers branch on Success or Error.
     */
    sealed class DietsWithMenuSchedulesResult {
        data class Success(val data: DietsWithMenuSchedules) : DietsWithMenuSchedulesResult()
        data class Error(val exception: ApiException) : DietsWithMenuSchedulesResult()
    }

    sealed class MealsResult {
        data class Success(val data: NetworkMeals) : MealsResult()
        data class Error(val exception: ApiException) : MealsResult()
    }
}
