/*
 * Serves one pager page per added meal, titled by the matching Spanny. addPage appends to two
 * lists at the same index, so a page's meal and title share a position. getItem builds a fresh
 * page fragment from the meal at that position. findPageByDay and position let callers find a
 * meal's page by date or by identity.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.binaryfork.spanny.Spanny
import pl.garrofen.feature.menupreview.ui.MenuPreviewFragment.UiPreviewMeal
import pl.garrofen.feature.menupreview.ui.MenuPreviewPagerFragment

class MenuPreviewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mealList: MutableList<UiPreviewMeal> = ArrayList()
    private val fragmentTitleList: MutableList<Spanny> = ArrayList()

    fun addPage(meal: UiPreviewMeal, title: Spanny) {
        mealList.add(meal)
        fragmentTitleList.add(title)
    }

    /**
     * Scans in insertion order and returns the first meal whose date string is equal. It returns
     * null when nothing matches or no pages exist.
     */
    fun findPageByDay(date: String) : UiPreviewMeal? {
        mealList.forEach {
            if (it.date == date) {
                return it
            }
        }
        return null
    }

    /**
     * Matches by equals and returns -1 for a meal that was never added.
     */
    fun position(meal: UiPreviewMeal) : Int {
        return mealList.indexOf(meal)
    }

    /**
     * Each call creates a new fragment from the meal, and FragmentStatePagerAdapter decides when
     * to call it.
     */
    override fun getItem(position: Int): Fragment = MenuPreviewPagerFragment.newInstance(mealList[position])

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

    override fun getCount(): Int {
        return mealList.size
    }
}
