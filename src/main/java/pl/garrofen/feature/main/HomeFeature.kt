/*
 * Declares the company-specific work HomeActivity hands off: logos from a URL, the user name
 * label, the drawer header, click overrides for the order item, and styling of both navigation
 * views. Parameters are nullable, so implementations must handle missing views.
 */
package pl.garrofen.feature.main

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import pl.garrofen.base.OverrideItemClicks

interface HomeFeature {

    fun handleBottomLogo(logo: ImageView?, logoUrl: String?)

    fun setUserName(userNameLabel: TextView?, firstName: String, lastName: String, context: Context?)

    fun setupBottomNavigationOrderItem(callback: () -> Unit): List<OverrideItemClicks>

    fun setupHeader(logoUrl: String?, header: View?)

    fun styleNavigationViews(bottomNavigation: BottomNavigationView?, slideNavView: NavigationView?)
}
