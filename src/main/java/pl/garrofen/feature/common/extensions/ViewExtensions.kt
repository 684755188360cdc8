/*
 * Kotlin extensions for common view chores on fragments, text fields, spinners and lists. The
 * hideSoftKeyboard overloads form a chain: the focused view leads to its window token, and the
 * token goes to InputMethodManager. The optional callback reports each outcome as a
 * KeyboardResult. The TextInputLayout helpers all go through requireEditText. The submitError
 * overloads resolve their text first and then funnel into the CharSequence version.
 */
package pl.garrofen.feature.common.extensions

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.ResultReceiver
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout

import pl.garrofen.base.ui.string.RString
import pl.garrofen.feature.common.KeyboardResult

// Detaching the switch while changing its state skips the toggle animation.
fun SwitchMaterial.setCheckedWithoutAnimation(parent: ViewGroup, checked: Boolean) {
    parent.removeView(this)
    isChecked = checked
    parent.addView(this)
}

/**
 * With no activity or no focused view, the callback gets NO_FOCUS and false is returned without
 * asking the input method manager.
 */
fun Fragment.hideSoftKeyboard(onKeyboardClosed: ((KeyboardResult) -> Unit)? = null): Boolean {
    return activity?.currentFocus?.let { hideSoftKeyboard(it, onKeyboardClosed) }
        ?: run {
            onKeyboardClosed?.invoke(KeyboardResult.NO_FOCUS)
            false
        }
}

fun Fragment.hideSoftKeyboard(view: View, onKeyboardClosed: ((KeyboardResult) -> Unit)? = null): Boolean {
    return hideSoftKeyboard(view.windowToken, onKeyboardClosed)
}

/**
 * The return value says whether the request was accepted, and it is false when there is no
 * activity. Later results arrive through the ResultReceiver, whose Handler posts to the Looper of
 * the calling thread. Their codes are matched against KeyboardResult.code, and any code with no
 * match becomes UNKNOWN.
 */
fun Fragment.hideSoftKeyboard(windowToken: IBinder, onKeyboardClosed: ((KeyboardResult) -> Unit)? = null): Boolean {
    val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    val requestAccepted = inputMethodManager?.hideSoftInputFromWindow(
        windowToken,
        0,
        object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                super.onReceiveResult(resultCode, resultData)
                onKeyboardClosed?.invoke(
                    KeyboardResult.values().firstOrNull {
                        it.code == resultCode
                    } ?: KeyboardResult.UNKNOWN
                )
            }
        }
    ) ?: false

    // When the request is not accepted the receiver is never called, so the callback is answered
    // here instead.
    if (!requestAccepted) {
        onKeyboardClosed?.invoke(KeyboardResult.UNCHANGED_HIDDEN)
    }

    return requestAccepted
}

fun Fragment.showSoftKeyboard(view: View) {
    showSoftKeyboard(view.windowToken)
}

fun Fragment.showSoftKeyboard(windowToken: IBinder) {
    // Requires an attached activity, otherwise the !! throws. The call toggles the keyboard rather
    // than showing it, so the result depends on whether the keyboard is already visible.
    val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager!!.toggleSoftInputFromWindow(windowToken, InputMethodManager.SHOW_FORCED, 0)
}

fun EditText.showKeyboard() {
    // Focus is requested first because showSoftInput acts on the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// Swallows touch events while the user drags, so the list cannot be scrolled by hand.
fun RecyclerView.disableScrolling() {
    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    })
}

/**
 * The adapter must be a non-null ArrayAdapter, or the cast throws. The first item equal to value
 * by == is selected, so later duplicates are ignored. If nothing matches, or the adapter is empty,
 * the selection stays unchanged.
 */
fun <T> Spinner.selectSpinnerItemByValue(value: T) {
    val adapter = adapter as ArrayAdapter<T>
    for (position in 0 until adapter.count) {
        if (adapter.getItem(position) == value) {
            setSelection(position)
            return
        }
    }
}

fun <T> Spinner.selectSpinnerItemByPredicate(predicate: (T) -> Boolean) {
    val adapter = adapter as ArrayAdapter<T>
    for (position in 0 until adapter.count) {
        // getItem can return null, and the unchecked cast passes it to predicate as it is.
        if (predicate.invoke(adapter.getItem(position) as T)) {
            setSelection(position)
            return
        }
    }
}

/**
 * Throws IllegalStateException when the layout holds no EditText. getInputText and setInputText
 * both depend on this.
 */
fun TextInputLayout.requireEditText(): EditText {
    return editText
        ?: throw IllegalStateException("TextInputLayout $this does not have EditText.")
}

fun TextInputLayout.getInputText(): String {
    return requireEditText().text.toString()
}

fun TextInputLayout.setInputText(text: String) {
    requireEditText().setText(text)
}

fun TextInputLayout.submitError(text: RString?) {
    submitError(text?.get(context))
}

fun TextInputLayout.submitError(@StringRes textRes: Int?) {
    submitError(textRes?.let { context.getString(it) })
}

/**
 * Passing null clears the error and disables the error area, which removes its space. A null
 * resource id or a null RString has the same effect.
 */
fun TextInputLayout.submitError(text: CharSequence?) {
    error = text
    isErrorEnabled = text != null
}

fun EditText.getInputText(): String {
    return text.toString()
}

fun Fragment.toast(@StringRes textRes: Int, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), textRes, length).show()
}

fun Fragment.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), message, length).show()
}

/**
 * The same snapMode applies on both axes. With the default SNAP_TO_START, scrolling stops with the
 * target item at the start edge. Nothing happens when there is no layoutManager.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}
