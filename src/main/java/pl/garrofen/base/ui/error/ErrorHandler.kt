/*
 * Shows error messages as a single long-duration snackbar on the hosting activity's content view.
 * Each makeError overload turns its input into a plain string and hands it to makeSnackbar:
 * resource ids are looked up, an RString is resolved, and a throwable goes through
 * resolveErrorMessage. lastSnackbar holds the one tracked snackbar. A message equal to its text is
 * dropped, and any other message dismisses it and takes its place. Its dismissal callback clears
 * the field.
 */
package pl.garrofen.base.ui.error

import android.app.Activity
import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.binaryfork.spanny.Spanny
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import pl.garrofen.base.ui.string.RString

class ErrorHandler(private val context: Context) {
    /**
     * Null when no snackbar is tracked; set just before show and cleared from the dismiss
     * callback.
     */
    private var lastSnackbar: Snackbar? = null

    private val activity get() = context as Activity
    private val rootView get() = activity.findViewById<View>(android.R.id.content)!!

    /**
     * Throws IllegalStateException at construction, so the Activity cast in the activity getter
     * cannot fail later.
     */
    init {
        if (context !is Activity) {
            error("ErrorHandler requires Activity context, but received ${context.javaClass}")
        }
    }

    fun makeError(message: RString) {
        makeSnackbar(rootView, context, message.get(context))
    }

    fun makeError(errorType: ErrorType) {
        makeSnackbar(rootView, context, context.getString(errorType.message))
    }

    fun makeError(cause: Throwable) {
        val message = resolveErrorMessage(context, cause)
        makeSnackbar(rootView, context, message)
    }

    fun makeError(message: String) {
        makeSnackbar(rootView, context, message)
    }

    fun makeError(@StringRes messageRes: Int) {
        val message = context.getString(messageRes)
        makeSnackbar(rootView, context, message)
    }

    /**
     * Shows the message unless it equals the text of the snackbar still tracked; for example, two
     * NO_CONNECTION errors in a row give only one snackbar.
     */
    private fun makeSnackbar(view: View, context: Context, message: String) {
        if (lastSnackbar == null) {
            makeNewSnackbar(view, context, message)
        } else if (!isSnackbarDuplicate(message)) {
            makeNewSnackbar(view, context, message)
        }
    }

    private fun makeNewSnackbar(view: View, context: Context, text: String) {
        // Keeps at most one tracked snackbar: the previous one is dismissed before the new one
        // replaces it.
        lastSnackbar?.dismiss()
        lastSnackbar = null

        val snackbar = Snackbar.make(view, prepareSnackbarText(text), Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, SnackBarType.ERROR.backgroundColor))

        // Lets longer messages wrap to as many as four lines before they are cut off.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!.maxLines = 4

        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                lastSnackbar = null
            }

            override fun onShown(sb: Snackbar) {
            }
        })

        lastSnackbar = snackbar
        snackbar.show()
    }

    private fun prepareSnackbarText(text: String): Spanny {
        return Spanny(
            text,
            ForegroundColorSpan(ContextCompat.getColor(context, SnackBarType.ERROR.textColor))
        )
    }

    /**
     * Compares the plain text read back from the view, so the colour span added in
     * prepareSnackbarText does not affect equality.
     */
    private fun isSnackbarDuplicate(text: String) = lastSnackbar?.let {
        getSnackbarText(it) == text
    } ?: false

    private fun getSnackbarText(snackbar: Snackbar) =
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!.text.toString()

    enum class SnackBarType(val backgroundColor: Int, val textColor: Int) {
        ERROR(pl.garrofen.R.color.error, pl.garrofen.R.color.white)
    }

    enum class ErrorType(
        @StringRes val message: Int
    ) {
        NO_CONNECTION(pl.garrofen.R.string.globalerrorsconnection)
    }
}
