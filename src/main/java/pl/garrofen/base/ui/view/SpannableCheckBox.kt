/*
 * A compound view that pairs a checkbox with a text view whose text can hold clickable links.
 * Construction inflates the layout and, only when XML attributes are present, reads a text
 * resource, font and pixel size and applies them through the same public properties callers use.
 * The text, typeface and checked properties store nothing themselves and read and write the child
 * views directly. Link taps go through the platform movement method until setOnUriClicked replaces
 * it with a custom one.
 */
package pl.garrofen.base.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.SpannableCheckboxBinding
import pl.garrofen.feature.webcontent.ui.CustomLinkMovementMethod

@SuppressLint("RestrictedApi")
class SpannableCheckBox @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the children join this layout directly. It is declared
     * above init, so it already exists when init calls setupView.
     */
    val binding: SpannableCheckboxBinding = SpannableCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    var typeface: Typeface
        get() = binding.textView.typeface
        set(value) {
            binding.textView.typeface = value
        }

    var isChecked: Boolean
        get() = binding.checkBox.isChecked
        set(value) {
            binding.checkBox.isChecked = value
        }

    init {
        // A view built in code skips setupView, so its text view keeps the movement method and
        // text that the layout gives it.
        if(attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.SpannableCheckBox, 0, 0)

            // getResourceId returns 0 and getDimension returns 0F when an attribute is missing,
            // and setupView treats those zeros as "not set".
            setupView(
                typedArray.getResourceId(R.styleable.SpannableCheckBox_android_text, 0),
                typedArray.getResourceId(R.styleable.SpannableCheckBox_android_fontFamily, 0),
                typedArray.getDimension(R.styleable.SpannableCheckBox_android_textSize, 0F)
            )

            typedArray.recycle()
        }
    }

    private fun setupView(@StringRes textRes: Int, @FontRes fontFamily: Int, textSize: Float) {
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        // A missing text resource sets the text to empty rather than leaving the layout's text.
        text = if (textRes != 0) context.getText(textRes) else ""
        // With no font attribute, the current typeface is assigned back to itself and so stays
        // unchanged.
        typeface = if (fontFamily != 0) ResourcesCompat.getFont(context, fontFamily)!! else typeface
        // getDimension has already converted the size to pixels, so using COMPLEX_UNIT_PX stops it
        // from being scaled a second time.
        if(textSize != 0F) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize )
    }

    fun setOnCheckedChangeListener(listener: (isChecked: Boolean) -> Unit) = binding.checkBox.setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }

    /**
     * This overload does not replace View.setOnClickListener. It only listens for taps on the
     * checkbox, not on the text or the whole view.
     */
    fun setOnClickListener(listener: () -> Unit) = binding.checkBox.setOnClickListener { listener() }

    /**
     * Replaces the movement method set in setupView, so it has to be called after construction to
     * take effect.
     */
    fun setOnUriClicked(listener: (uri: String) -> Unit) {
        binding.textView.movementMethod = CustomLinkMovementMethod(listener)
    }

    fun setTextSize(unit: Int, size: Float) {
        binding.textView.setTextSize(unit, size)
    }

    fun styleCheckBox(styleProvider: StyleProvider) {
        // State sets are matched in order, so an unchecked box gets disabledViewBackgroundColor
        // and a checked box gets mainColor.
        val colorStateList =
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)),
                intArrayOf(
                    styleProvider.disabledViewBackgroundColor,
                    styleProvider.mainColor
                )
            )

        binding.checkBox.buttonTintList = colorStateList
    }
}
