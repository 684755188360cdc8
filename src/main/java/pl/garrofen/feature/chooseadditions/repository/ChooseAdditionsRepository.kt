/*
 * Loads addition categories and the additions of one category; callers supply only a category id,
 * and each call returns an ApiResult wrapping either the network model or an ApiException.
 */
package pl.garrofen.feature.chooseadditions.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionsCategoriesList
import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionsList

interface ChooseAdditionsRepository {

    suspend fun getAdditionsCategoriesList(): ApiResult<NetworkAdditionsCategoriesList, out ApiException>

    suspend fun getAdditionsByCategory(categoryId: Long): ApiResult<NetworkAdditionsList, out ApiException>
}
