package pl.garrofen.feature.mydiet.ui.dietinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages a ready list of fragments (diet info or discount info cards).
 */
class DietInfoPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returns the stored fragment itself, not a new one; a position outside the list throws.
     */
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
