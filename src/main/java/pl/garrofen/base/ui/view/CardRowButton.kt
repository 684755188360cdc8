/*
 * Row button that inflates its own layout into itself and, once at construction, fills the label
 * text and the left icon from XML attributes, with the icon image view kept reachable for later
 * changes.
 */
package pl.garrofen.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.garrofen.R
import pl.garrofen.databinding.ViewCardRowButtonBinding

class CardRowButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val binding = ViewCardRowButtonBinding.inflate(LayoutInflater.from(context), this, true)
    val leftIcon: ImageView
        get() = binding.leftIconView

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CardRowButton, defStyleAttr, 0)

        binding.label.text = typedArray.getString(R.styleable.CardRowButton_android_text)
        // When an attribute is absent, getString and getDrawable return null, so the label is left
        // empty and the icon shows no image.
        leftIcon.setImageDrawable(typedArray.getDrawable(R.styleable.CardRowButton_crbIcon))

        typedArray.recycle()
    }
}
