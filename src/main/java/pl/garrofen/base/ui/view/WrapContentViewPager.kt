/*
 * ViewPager that sizes its height to one child when the height spec is AT_MOST, and otherwise
 * measures as usual. Exceptions while measuring are printed and the original spec is kept; an
 * IllegalArgumentException from touch handling is printed and the event reported as not handled.
 */
package pl.garrofen.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A ViewPager as tall as its current page. */
open class WrapContentViewPager : ViewPager {
    /**
     * A null context throws NullPointerException through !!.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        try {
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
                // currentItem is used as a child index, so this is the view at that position among
                // the children.
                val firstChild = this.getChildAt(this.currentItem)
                if (firstChild != null) {
                    firstChild.measure(
                        widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        firstChild.measuredHeight,
                        View.MeasureSpec.EXACTLY
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // false means the event is not intercepted.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }
}
