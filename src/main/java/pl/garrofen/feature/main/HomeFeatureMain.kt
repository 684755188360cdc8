/*
 * Styles a header view, the bottom and side navigation views, the user-name label and a bottom
 * logo, using colors and styling from the injected StyleProvider. Each public method returns early
 * when the view it needs is null, so callers may pass views that are absent. The header's own logo
 * is always hidden, while the bottom logo is loaded from a URL with Glide. No bottom-navigation
 * item overrides are produced.
 */
package pl.garrofen.feature.main

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

import pl.garrofen.R
import pl.garrofen.base.OverrideItemClicks
import pl.garrofen.base.ui.style.StyleProvider

class HomeFeatureMain(private val styleProvider: StyleProvider) : HomeFeature {

    override fun setupHeader(logoUrl: String?, header: View?) {
        header ?: return
        val iconBg = header.findViewById<RelativeLayout>(R.id.userIconBackground)
        styleProvider.styleLargeIcon(iconBg)
        header.findViewById<TextView>(R.id.userName).setTextColor(styleProvider.getMainColor())
        // The safe call tolerates a header without a logo view, unlike the userName lookup above,
        // whose result is used directly.
        header.findViewById<ImageView>(R.id.logo)?.visibility = View.GONE
    }

    override fun styleNavigationViews(bottomNavigation: BottomNavigationView?, slideNavView: NavigationView?) {
        // Both views must be present; if either one is null, neither is styled.
        if (bottomNavigation == null || slideNavView == null) return
        styleProvider.styleBottomNavigation(bottomNavigation)
        styleSideNavItems(slideNavView)
    }

    override fun setUserName(userNameLabel: TextView?, firstName: String, lastName: String, context: Context?) {
        userNameLabel ?: return
        // For example, "First" and "Last" become "First Last".
        userNameLabel.text = Spanny(firstName).append(" ").append(lastName)
    }

    override fun handleBottomLogo(logo: ImageView?, logoUrl: String?) {
        logo ?: return
        // A null, empty or whitespace-only URL leaves the ImageView unchanged, so no placeholder
        // is shown either.
        if (logoUrl.isNullOrBlank()) return
        // The same placeholder drawable appears while loading and again if loading fails.
        Glide.with(logo)
            .load(logoUrl)
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .into(logo)
    }

    override fun setupBottomNavigationOrderItem(callback: () -> Unit): List<OverrideItemClicks> {
        // The callback is never invoked here.
        return emptyList()
    }

    private fun styleSideNavItems(navView: NavigationView?) {
        navView ?: return
        // One color for every state, so icons keep the main color whether checked or not.
        val csl = ColorStateList.valueOf(styleProvider.getMainColor())
        navView.apply {
            itemIconTintList = csl
        }
    }
}
