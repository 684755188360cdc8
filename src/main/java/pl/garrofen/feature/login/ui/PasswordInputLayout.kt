/*
 * Custom LinearLayout that inflates its password-input views into itself and exposes the inner
 * TextInputLayout.
 */
package pl.garrofen.feature.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import pl.garrofen.databinding.ViewPasswordInputBinding

class PasswordInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the views become children of this layout while
     * the constructor runs.
     */
    val binding = ViewPasswordInputBinding.inflate(LayoutInflater.from(context), this, true)

    fun getTextInputLayout(): TextInputLayout {
        return binding.passwordInput
    }
}
