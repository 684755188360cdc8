/*
 * Reports whether a URL's last path segment ends in pdf or aspx, or null without a segment.
 */
package pl.garrofen.base.ui.view.webview

import android.net.Uri

object UrlHelper {
    fun getUrlInfo(url: String): Boolean? {
        val uri = Uri.parse(url)
        return uri?.lastPathSegment?.isPdf()
    }

    private fun String.isPdf() = substringAfterLast('.', "") in listOf("pdf", "aspx")
}
