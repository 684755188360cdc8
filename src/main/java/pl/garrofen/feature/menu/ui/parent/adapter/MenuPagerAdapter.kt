/*
 * Holds an ordered list of menu page fragments for a view pager, with a parallel list of styled
 * titles. addFragment appends to both lists together, so a position picks the matching fragment
 * and title. The behavior flag passed to the state pager adapter resumes only the current page.
 */
package pl.garrofen.feature.menu.ui.parent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.binaryfork.spanny.Spanny
import pl.garrofen.feature.menu.ui.model.UiDietMenu
import pl.garrofen.feature.menu.ui.pager.MenuPagerFragment

class MenuPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList: ArrayList<MenuPagerFragment> = ArrayList()
    private val fragmentTitleList = ArrayList<Spanny>()

    fun addFragment(fragment: MenuPagerFragment, title: Spanny) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    /**
     * Matches on the day of the menu stored in each fragment's arguments and returns the first
     * match. A fragment without that parcelable throws.
     */
    fun findFragmentByDay(day: String): MenuPagerFragment? {
        fragmentList.forEach {
            if (it.requireArguments().getParcelable<UiDietMenu>("MenuPagerFragment_menu")!!.day == day) {
                return it
            }
        }
        return null
    }

    fun position(fragment: MenuPagerFragment): Int {
        // Returns -1 for a fragment that was never added.
        return fragmentList.indexOf(fragment)
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
