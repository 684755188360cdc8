package pl.garrofen.base.ui.string

import androidx.annotation.StringRes

/**
 * Annotated so lint checks that the receiver is a string resource id.
 */
fun @receiver:StringRes Int.toRString(): RString = RString.res(this)

fun String.toRString(): RString = RString.plain(this)
