/*
 * Default MyDietFeature: joins the variant and caloric names with a middle dot, labels the order
 * period with a fixed string, navigates straight to the orders destination and hides the WhatsApp
 * contact item.
 */
package pl.garrofen.feature.mydiet

import android.widget.TextView
import pl.garrofen.R
import pl.garrofen.feature.mydiet.ui.home.HomeMenuItem
import pl.garrofen.feature.mydiet.ui.home.HomeScreenDestinations
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel

class MyDietFeatureMain: MyDietFeature {
    /**
     * For variant "Standard" and caloric name "2000 kcal", the view shows "Standard · 2000 kcal".
     */
    override fun setDietInfo(dietVariant: String, caloricDisplayName: String, dietInfo: TextView) {
        val builder = java.lang.StringBuilder(dietVariant)
            .append(" \u00b7 ")
            .append(caloricDisplayName)

        dietInfo.text = builder
    }

    override fun getOrderPeriodFlavorText(): Int {
        return R.string.globalorderPeriod
    }

    override fun handleOrdersNavigation(
        bottomNavigationViewModel: BottomNavigationActivityViewModel,
        navController: () -> Unit
    ) {
        bottomNavigationViewModel.navigate(R.id.orders)
    }

    override fun transformFlavorMenuItems(menuItems: List<HomeMenuItem>): List<HomeMenuItem> {
        // The remaining items keep their original order.
        return menuItems.filter { it.destination != HomeScreenDestinations.CONTACT_WHATSAPP }
    }
}
