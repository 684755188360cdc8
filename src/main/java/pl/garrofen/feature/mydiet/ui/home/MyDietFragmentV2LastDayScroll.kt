/*
 * Suspend step that waits 100 ms, then moves the pager to the page for lastDay, leaving the
 * current page unchanged when no position is found.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.viewpager.widget.ViewPager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Handler for scrolling to the last selected day
 */
internal class MyDietFragmentV2LastDayScroll(
    private val lastDay: String?,
    private val viewPager: ViewPager,
    private val fragment: MyDietFragmentV2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(100L)

        // -1 stands for both a null lastDay and a lookup result of -1, and either one skips the
        // setCurrentItem call.
        val lastDayPosition = lastDay?.let { fragment.getPagerFragmentPosition(it) } ?: -1
        if (lastDayPosition != -1) {
            viewPager.setCurrentItem(lastDayPosition)
        }
    }
}
