/*
 * Feeds a pager with one page per day, backed by three parallel lists that addPage fills. Each
 * page fragment is created from the meal and the diet variant list at the same index. The title
 * list supplies the page titles, and only the current fragment is resumed.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.binaryfork.spanny.Spanny
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsPagerFragment
import pl.garrofen.feature.selectdeliverymeals.ui.model.UiSelectMeal

class SelectMealsPagerAdapter(
    fm: FragmentManager,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The three lists must stay the same length and order, which is why they are only appended
     * together in addPage.
     */
    private val mealList = mutableListOf<UiSelectMeal>()
    private val fragmentTitleList = mutableListOf<Spanny>()
    private val dietVariantMealList = mutableListOf<List<UiDietVariantMeal>>()

    fun addPage(
        meal: UiSelectMeal,
        title: Spanny,
        dietVariantMeals: List<UiDietVariantMeal>
    ) {
        mealList.add(meal)
        fragmentTitleList.add(title)
        dietVariantMealList.add(dietVariantMeals)
    }

    /**
     * Returns the first page whose date matches, or null. If two pages share a date, the later one
     * is never found.
     */
    fun findPageByDay(date: String): UiSelectMeal? {
        return mealList.firstOrNull { it.date == date }
    }

    /**
     * indexOf compares with equals and returns -1 for a meal that was never added.
     */
    fun position(meal: UiSelectMeal): Int {
        return mealList.indexOf(meal)
    }

    override fun getItem(position: Int): Fragment {
        return SelectMealsPagerFragment.newInstance(mealList[position], dietVariantMealList[position])
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

    override fun getCount(): Int = mealList.size
}
