package pl.garrofen.feature.mydiet.ui.home

import androidx.viewpager.widget.ViewPager

/**
 * Listener dla zmiany strony w ViewPager
 * Zamienia aktualną pozycję stron na dzień i wywołuje selectDay w ViewModel.
 */
class MyDietFragmentV2PagerListener(
    private val fragment: MyDietFragmentV2,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Nie wykorzystywane
    }

    /**
     * Order matters: the view model must know the selected day before the macro dialog is checked
     * against it.
     */
    override fun onPageSelected(position: Int) {
        val day = fragment.getPagerFragmentDay(position)
        fragment.myDietViewModel.selectDay(day, position)
        fragment.updateMacroDialog() // Sprawdzamy, czy nie trzeba zaktualizować dialogu z makro
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Nie wykorzystywane
    }
}
