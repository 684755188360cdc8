/*
 * Wraps the htmlStyle.css asset in a style tag and replaces its ${linkcolor} placeholder with the
 * app's main color as hex.
 */
package pl.garrofen.base.ui.view.webview

import android.content.Context
import androidx.core.content.ContextCompat
import pl.garrofen.R

object CSSProvider {

    fun details(context: Context): String {
        // The mask drops alpha, and toHexString omits leading zeros, so a color of 0x0000FF
        // becomes "#ff" rather than "#0000ff".
        val htmlColor = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.appMainColor) and 0x00ffffff)

        return "<style type=\"text/css\">${
            loadAssetTextAsString(context, "htmlStyle.css").replace("\${linkcolor}", htmlColor)
        }</style>"
    }

    private fun loadAssetTextAsString(context: Context, name: String): String {
        return context.assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
