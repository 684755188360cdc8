/*
 * Compound view that inflates the login input layout into itself. It exposes the text field
 * container and its edit text as properties.
 */
package pl.garrofen.feature.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import pl.garrofen.databinding.ViewLoginInputBinding

class LoginInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout during construction.
     */
    val binding = ViewLoginInputBinding.inflate(LayoutInflater.from(context), this, true)

    val loginInputLayout: TextInputLayout
        get() = binding.loginInput

    val loginInputEditText: TextInputEditText
        get() = binding.loginInputEditText

}
