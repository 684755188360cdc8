/*
 * Contract for the variant-dependent parts of the diet screens: how the diet info text is built,
 * which string labels the order period, how orders navigation runs and which home menu items
 * remain.
 */
package pl.garrofen.feature.mydiet

import android.widget.TextView
import androidx.annotation.StringRes
import pl.garrofen.feature.mydiet.ui.home.HomeMenuItem
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel

interface MyDietFeature {

    fun setDietInfo(dietVariant: String, caloricDisplayName: String, dietInfo: TextView)

    @StringRes
    fun getOrderPeriodFlavorText(): Int

    fun handleOrdersNavigation(
        bottomNavigationViewModel: BottomNavigationActivityViewModel,
        navController: () -> Unit
    )

    fun transformFlavorMenuItems(menuItems: List<HomeMenuItem>): List<HomeMenuItem>
}
