/*
 * Shows an error message and an icon. Each is held in a property whose setter pushes the value
 * into the inflated binding. All three constructors inflate the same layout, because both setters
 * depend on the binding. The initial values "" and ERROR are not pushed to the views, since
 * setters do not run for initializers, so the layout's own content shows until one of the
 * properties is set.
 */
package pl.garrofen.base.ui.view.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import pl.garrofen.databinding.ViewErrorBinding

class ContentErrorView : LinearLayout {
    val binding: ViewErrorBinding

    var errorMessage: CharSequence = ""
        set(value) {
            binding.errorTextView.text = value
            field = value
        }

    var errorIcon: ErrorViewIcon = ErrorViewIcon.ERROR
        set(value) {
            binding.errorImageView.setImageResource(value.icon)
            field = value
        }

    constructor(context: Context) : super(context) {
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr){
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Sets the icon first and then the message, resolving the string resource through the view's
     * context.
     */
    fun setMessage(messageRes: Int, messageType: ErrorViewIcon) {
        errorIcon = messageType
        errorMessage = context.getString(messageRes)
    }
}
