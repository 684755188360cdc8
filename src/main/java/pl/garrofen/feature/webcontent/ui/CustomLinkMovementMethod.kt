/*
 * On finger release, finds the text offset under the touch, and if a URLSpan covers it, passes the
 * span's url to the callback and consumes the event. Other events, and touches that miss a link,
 * go to the default LinkMovementMethod handling.
 */
package pl.garrofen.feature.webcontent.ui

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod(private val onLinkClicked: (String) -> Unit) : LinkMovementMethod() {

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
		if (event.action == MotionEvent.ACTION_UP) {
			var x = event.x.toInt()
			var y = event.y.toInt()
			// Turns view coordinates into layout coordinates by removing padding and adding
			// scroll, so scrolled text still maps to the right line and offset.
			x -= widget.totalPaddingLeft
			y -= widget.totalPaddingTop
			x += widget.scrollX
			y += widget.scrollY

			val layout = widget.layout
			val line = layout.getLineForVertical(y)
			val off = layout.getOffsetForHorizontal(line, x.toFloat())

			val link = buffer.getSpans(off, off, URLSpan::class.java)
			if (link.isNotEmpty()) {
				// When spans overlap, only the first returned span is used.
				val url = link[0].url
				onLinkClicked.invoke(url)
				return true
			}
		}
		return super.onTouchEvent(widget, buffer, event)
	}

}
