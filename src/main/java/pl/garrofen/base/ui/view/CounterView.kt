/*
 * Counter widget that shows a whole number bounded by minValue and maxValue, with increment and
 * decrement buttons. The buttons do not change the number; they only call listeners the caller
 * supplies, and the caller then sets number itself. The displayed text is the only store of the
 * value, and number parses it back on each read. XML bounds and a color resource are read in init
 * before the click handlers are wired.
 */
package pl.garrofen.base.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import pl.garrofen.R
import pl.garrofen.databinding.ViewCounterBinding
import pl.garrofen.utils.getDimenPixel

class CounterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val binding = ViewCounterBinding.inflate(LayoutInflater.from(context), this, true)

    private var onIncrementListener: (() -> Unit)? = null
    private var onDecrementListener: (() -> Unit)? = null
    private var colorOnPositiveNumber = R.color.defaultTextColor
    var minValue: Int = 0
    var maxValue: Int = Int.MAX_VALUE
    /**
     * The getter parses the visible text, so it throws NumberFormatException if that text is not
     * an integer, such as when it is empty.
     */
    var number: Int
        get() = binding.numberText.text.toString().toInt()
        set(value) {
            // Clamps on write: with bounds 0..10, setting 15 shows "10" and setting -3 shows "0".
            // Changing minValue or maxValue later does not re-clamp the shown value, and a range
            // with min above max makes coerceIn throw.
            binding.numberText.setText(value.coerceIn(minValue..maxValue).toString())
        }
    var isIncrementBlock: Boolean
        get() = !binding.increment.isEnabled
        set(value) {
            binding.increment.isEnabled = !value
        }
    var isDecrementBlock: Boolean
        get() = !binding.decrement.isEnabled
        set(value) {
            binding.decrement.isEnabled = !value
        }

    init {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CounterView, 0, 0)
            // getInteger falls back to the current field values, so an absent attribute keeps 0
            // and Int.MAX_VALUE.
            minValue = typedArray.getInteger(R.styleable.CounterView_minimalNumber, minValue)
            maxValue = typedArray.getInteger(R.styleable.CounterView_maximalNumber, maxValue)
            colorOnPositiveNumber =
                typedArray.getResourceId(R.styleable.CounterView_colorOnPositiveNumber, R.color.defaultTextColor)

            typedArray.recycle()
        }
        // Click listeners are wired whether or not the view is built with an AttributeSet.
        setupListeners()
    }

    /**
     * The color is a color int, not a resource id, and it is applied to both the icon tint and the
     * button's border stroke.
     */
    fun setDecrementIconColor(color: Int) {
        setIconColor(binding.decrement, color)
        setBorderColor(binding.decrement, color)
    }

    fun setIncrementIconColor(color: Int) {
        setIconColor(binding.increment, color)
        setBorderColor(binding.increment, color)
    }

    fun setNumberTextVisibility(visibility: Int) {
        binding.numberText.visibility = visibility
    }

    fun setOnDecrementListener(onDecrementListener: () -> Unit) {
        this.onDecrementListener = onDecrementListener
    }

    fun setOnIncrementListener(onIncrementListener: () -> Unit) {
        this.onIncrementListener = onIncrementListener
    }

    /**
     * Listeners are read at click time, so they can be set after construction; a click before one
     * is set does nothing.
     */
    private fun setupListeners() {
        binding.run {
            decrement.setOnClickListener {
                onDecrementListener?.invoke()
            }
            increment.setOnClickListener {
                onIncrementListener?.invoke()
            }
        }
    }

    private fun setIconColor(icon: ImageView, color: Int) {
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that share the same drawable resource.
        val incrementIcon = icon.drawable.mutate()
        incrementIcon.setTint(color)
        incrementIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        icon.setImageDrawable(incrementIcon)
    }

    private fun setBorderColor(button: View, color: Int) {
        // The button background must be a GradientDrawable, or the cast throws ClassCastException;
        // the stroke width comes from a dimension resource converted to pixels.
        val buttonBackground = button.background.mutate() as GradientDrawable
        buttonBackground.setStroke(getDimenPixel(R.dimen.counter_view_border_width), color)
        button.background = buttonBackground
    }
}
