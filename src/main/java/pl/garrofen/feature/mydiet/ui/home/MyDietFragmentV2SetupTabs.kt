/*
 * Suspend step that finds the pager page showing the given day, sets up the tab layout for that
 * page's index, and starts observing the last day at most once per fragment through the
 * isLastDayObserved flag. If no page matches the day, nothing happens.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlinx.coroutines.CoroutineScope

import pl.garrofen.base.ui.view.WrapContentViewPager

/**
 * Handler for setting up tab layout callback
 */
internal class MyDietFragmentV2SetupTabs(
    private val fragment: MyDietFragmentV2,
    private val day: String,
    private val viewPager: WrapContentViewPager,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val fragmentWithDay = fragment.pagerAdapter.findFragmentByDay(day)
        if (fragmentWithDay !== null) {
            val pageIndex = fragment.pagerAdapter.position(fragmentWithDay)

            fragment.setupTabLayout(pageIndex, viewPager)

            // Setting the flag right after observeLastDay means later runs of this step, for
            // example for other days, do not call observeLastDay a second time.
            if (!fragment.isLastDayObserved) {
                fragment.observeLastDay(viewPager)
                fragment.isLastDayObserved = true
            }
        }
    }
}
