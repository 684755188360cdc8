package pl.garrofen.feature.common

import android.view.inputmethod.InputMethodManager

/** The outcome of a keyboard hide request; codes are InputMethodManager's RESULT_* values. */
enum class KeyboardResult(val code: Int) {
    UNCHANGED_SHOWN(InputMethodManager.RESULT_UNCHANGED_SHOWN),
    UNCHANGED_HIDDEN(InputMethodManager.RESULT_UNCHANGED_HIDDEN),
    SHOWN(InputMethodManager.RESULT_SHOWN),
    HIDDEN(InputMethodManager.RESULT_HIDDEN),
    /**
     * Negative codes fall outside InputMethodManager's results, which run from 0 to 3, so they
     * never clash.
     */
    NO_FOCUS(-1),
    UNKNOWN(-2)
}
