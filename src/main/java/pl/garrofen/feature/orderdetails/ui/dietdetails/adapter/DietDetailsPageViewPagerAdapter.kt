/*
 * Holds the day pages of a diet details pager and their tab titles in two parallel lists that
 * addFragment fills together. The pager reads a page and its title by the same index.
 * findFragmentByDay finds a page by its day string, and position finds it by identity.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.adapter

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.binaryfork.spanny.Spanny
import pl.garrofen.base.ui.data.CompanyLocalizationsStorage
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsPageFragment
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.StringUtils

class DietDetailsPageViewPagerAdapter(
    fm: FragmentManager,
    private val stringUtils: StringUtils,
    private val companyStorage: CompanyLocalizationsStorage,
    private val resources: Resources,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * Index i here and in fragmentTitleList refer to the same page; both lists grow only through
     * addFragment.
     */
    private val fragmentList: MutableList<DietDetailsPageFragment> = ArrayList()
    private val fragmentTitleList: MutableList<Spanny> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun addFragment(fragment: DietDetailsPageFragment, day: String) {
        // If the configuration gives no first locale, nothing is added, so the two lists stay in
        // step.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
        locale?.let {
            fragmentList.add(fragment)
            // The title pairs the weekday abbreviation, with dots removed and the first letter
            // capitalized, with the day and month name, both in the current locale.
            fragmentTitleList.add(
                stringUtils.spanTabLayoutText(
                    AppDateUtils.formatStringDateWithLocale(
                        day,
                        locale,
                        "EEE"
                    ).replace(".", "").capitalize(),
                    AppDateUtils.formatStringDateWithLocale(day, locale, "d MMMM")
                )
            )
        }
    }

    fun findFragmentByDay(day: String): DietDetailsPageFragment? {
        return fragmentList.find { fragment ->
            val diet = fragment.requireArguments().getParcelable<UiAddressAndAdditions>("DIET_DAY_KEY")!!
            diet.dayAsString == day
        }
    }


    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

    /**
     * Returns -1 for a fragment that was never added.
     */
    fun position(fragment: DietDetailsPageFragment): Int {
        return fragmentList.indexOf(fragment)
    }
}
