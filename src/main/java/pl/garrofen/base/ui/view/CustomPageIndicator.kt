/*
 * View drawing one dot per page of an attached ViewPager, colouring the current page's dot.
 * Nothing is drawn until attachToViewPager runs; it registers listeners that redraw on page
 * selection and adapter change. Measured height is the dot diameter plus vertical padding.
 */
package pl.garrofen.base.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A row of dots under a ViewPager, one per page; the current page's dot is highlighted. */
class CustomPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * Pixels from dp: at density 2, radius is 8 and spacing 24.
     */
    private val radius = 4 * density
    private val spacing = 12 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotColor = 0xFFCCCCCC.toInt()
    private var selectedDotColor = 0xFF666666.toInt()
    private var viewPager: ViewPager? = null

    /**
     * Redraws so the new colours show at once.
     */
    fun changeDotColors(dotColor: Int, selectedDotColor: Int) {
        this.dotColor = dotColor
        this.selectedDotColor = selectedDotColor
        invalidate()
    }

    fun attachToViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        viewPager.addOnAdapterChangeListener { _, _, _ -> invalidate() }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        // Zero or one page draws nothing.
        if (count < 2) return
        // Centres the row: 3 pages, width 200 and spacing 24 put the dots at 76, 100 and 124.
        var x = (width - (count - 1) * spacing) / 2
        for (page in 0 until count) {
            // currentItem is read on each draw, so the listeners only need to call invalidate.
            paint.color = if (page == pager.currentItem) selectedDotColor else dotColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += spacing
        }
    }
}
