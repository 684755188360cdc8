/*
 * Draws a horizontal line dividerHeight pixels tall in dividerColor below each visible child of a
 * RecyclerView except the last, spanning the width inside the parent's padding.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    private val context: Context,
    private val dividerHeight: Int,
    @ColorInt private val dividerColor: Int,
) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    /**
     * Runs after the children are drawn, so the lines sit on top of item content. The range stops
     * before the last child, so three visible rows get two lines and zero or one row gets none.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + dividerHeight
            canvas.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }
}
