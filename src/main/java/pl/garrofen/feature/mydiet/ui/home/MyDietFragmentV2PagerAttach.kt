/*
 * Suspend step that registers the given page-change listener on the pager; the scope is not used.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlinx.coroutines.CoroutineScope

import pl.garrofen.base.ui.view.WrapContentViewPager

internal class MyDietFragmentV2PagerAttach(
    private val pager: WrapContentViewPager,
    private val listener: MyDietFragmentV2PagerListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        pager.addOnPageChangeListener(listener)
    }
}
