/*
 * Suspend function object that returns the diet info list held by the fragment's dietInfoProvider;
 * the passed scope is not used.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlinx.coroutines.CoroutineScope

import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo

/**
 * Loader for diet info data
 */
internal class MyDietFragmentV2DietInfoLoader(
    private val fragment: MyDietFragmentV2,
) : suspend (CoroutineScope) -> List<UiDietInfo> {
    override suspend fun invoke(scope: CoroutineScope): List<UiDietInfo> = fragment.dietInfoProvider.dietInfo
}
