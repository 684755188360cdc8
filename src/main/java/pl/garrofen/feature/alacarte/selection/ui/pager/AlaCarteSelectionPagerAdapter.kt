package pl.garrofen.feature.alacarte.selection.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.alacarte.selection.ui.model.UiAlaCartePageData

/**
 * One page per à la carte day; only the visible page's fragment is resumed.
 */
class AlaCarteSelectionPagerAdapter(
    fm: FragmentManager,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * getItem builds fragments from these pages, so a page must be added before it can be shown.
     */
    private val pages = mutableListOf<UiAlaCartePageData>()
    private val titles = mutableListOf<CharSequence>()

    // Both lists stay index-aligned only because every page is added through this method.
    fun addPage(page: UiAlaCartePageData, title: CharSequence) {
        pages.add(page)
        titles.add(title)
    }

    /** Returns the first page of that day, or null if none. */
    fun findPageByDay(day: AlaCarteTabData): UiAlaCartePageData? = pages.firstOrNull { it.tabData == day }

    /** Returns -1 when the page was never added. */
    fun position(page: UiAlaCartePageData): Int = pages.indexOf(page)

    /**
     * Returns a new fragment each call, built from the page stored at that position.
     */
    override fun getItem(position: Int): Fragment = AlaCarteSelectionPagerFragment.newInstance(pages[position])

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * When pages are added, the count changes; ViewPager must be told through
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = pages.size
}
