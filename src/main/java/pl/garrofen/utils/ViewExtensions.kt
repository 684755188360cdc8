/*
 * Extension helpers for views, fragments, text inputs, lists and strings. They cover resource
 * lookups through a view's or fragment's context, visibility and keyboard control, and access to a
 * TextInputLayout's EditText. They also parse colours and decimals, falling back instead of
 * throwing. The functions marked JvmName expose some extensions to Java as plain static calls.
 */
package pl.garrofen.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Locale

fun View.getString(@StringRes res: Int, vararg formatArgs: Any?): String = context.getString(res, *formatArgs)

fun View.getColor(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.getColor(@ColorRes res: Int): Int = ContextCompat.getColor(requireContext(), res)

/**
 * getDimension keeps the fraction, so 1.5 px gives 1.5f; getDimensionPixelSize below would give 2.
 */
fun View.getDimen(@DimenRes res: Int): Float = resources.getDimension(res)

/**
 * Rounds to whole pixels and keeps any non-zero size at least 1 px.
 */
fun View.getDimenPixel(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

fun Fragment.getDimenPixel(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

@JvmName("getDimenPixelOf")
fun getDimenPixel(view: View, @DimenRes res: Int): Int = view.getDimenPixel(res)

/**
 * The !! throws NullPointerException when getFont returns null.
 */
fun View.getFont(@FontRes res: Int): Typeface = ResourcesCompat.getFont(context, res)!!

/**
 * Takes the first locale in the configuration's priority list; the result is null when the list is
 * empty.
 */
fun Context.getLocale(): Locale? = ConfigurationCompat.getLocales(resources.configuration)[0]

@JvmName("getLocaleOf")
fun getLocale(context: Context): Locale? = context.getLocale()

fun View.gone() {
    visibility = View.GONE
}

/**
 * false gives GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.visible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Hides the keyboard of the view's window, found by its window token; the nullable cast and the
 * safe call skip the call when no service is returned.
 */
fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Throws instead of returning null, so the helpers below can assume an EditText; a layout without
 * one fails on the first call.
 */
fun TextInputLayout.requireEditText(): EditText =
    editText ?: throw IllegalStateException("TextInputLayout $this does not have EditText.")

fun TextInputLayout.getInputText(): String = requireEditText().text.toString()

fun TextInputLayout.setInputText(text: String?) {
    requireEditText().setText(text)
}

/**
 * Places the cursor after the last character, for example at index 5 for "Hello".
 */
fun TextInputLayout.setCursorToEnd() {
    requireEditText().run { setSelection(text.length) }
}

fun EditText.setCursorDrawableColor(color: Int) {
    // Q is API 29; textCursorDrawable cannot be set below it, so on older devices the call does
    // nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textCursorDrawable = GradientDrawable().apply {
            setColor(color)
            // The width is 2 dp converted to pixels and truncated: density 2.625 gives 5.25, which
            // becomes 5.
            setSize((2 * resources.displayMetrics.density).toInt(), 0)
        }
    }
}

fun RecyclerView.removeItemDecorations() {
    // Always removes index 0, so the remaining decorations shift down and the loop ends when the
    // count reaches 0.
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
}

/**
 * Null, empty and whitespace-only strings all become null; other strings come back untrimmed.
 */
fun String?.nullIfBlank(): String? = takeUnless { it.isNullOrBlank() }

/**
 * Both null and an empty list become null; any other list is returned as it is.
 */
fun <T> List<T>?.nullIfEmpty(): List<T>? = takeUnless { it.isNullOrEmpty() }

/** A copy of the list with each element equal to [old] swapped for [new]. */
fun <T> List<T>.replace(old: T, new: T): List<T> = map { if (it == old) new else it }

/**
 * Strips accents from both sides before comparing, so "Kraków" starts with "krakow" when
 * ignoreCase is true.
 */
fun String.startsWithUnaccented(prefix: String, ignoreCase: Boolean = false): Boolean =
    unaccented().startsWith(prefix.unaccented(), ignoreCase)

/**
 * NFD splits a letter such as "é" into "e" plus a combining mark of category Mn, which the regex
 * removes. A letter with no decomposition, such as "ł", stays as it is.
 */
private fun String.unaccented(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

/**
 * Color.parseColor throws on unknown names or malformed hex such as "#12"; runCatching turns that
 * into null.
 */
fun String.toColorOrNull(): Int? = runCatching { Color.parseColor(this) }.getOrNull()

/**
 * Null and unparseable strings both give the default.
 */
fun String?.parseColorOrDefault(default: Int): Int = this?.toColorOrNull() ?: default

/** Parses a decimal written with the device's or a dot separator ("12,5" or "12.5"); 0 when it is not a number. */
fun String?.toFloatWithDeviceLocale(): Float {
    // Trimming first means surrounding spaces never block the plain parse.
    val text = this?.trim().orEmpty()
    // With the comma replaced first, "12,5" parses as 12.5 in any locale. Only when that fails
    // does the locale parser run, and it reads a leading number, so "12abc" gives 12. A blank
    // string makes parse throw, and the result ends at 0f.
    return text.replace(',', '.').toFloatOrNull()
        ?: runCatching { NumberFormat.getInstance(Locale.getDefault()).parse(text)?.toFloat() }.getOrNull()
        ?: 0f
}
