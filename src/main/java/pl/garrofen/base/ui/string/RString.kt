/*
 * Holds display text either as a string resource id with format arguments or as a literal string,
 * and resolves it to a String only when get receives a Context. Both variants are Parcelable and
 * are built through the companion factories, since their constructors are internal.
 */
package pl.garrofen.base.ui.string

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class RString : Parcelable {

    companion object {
        /**
         * Copying the vararg array into a List makes the data class compare arguments by content.
         */
        fun res(@StringRes value: Int, vararg formatArgs: Any) =
            ResRString(
                value = value,
                formatArgs = formatArgs.toList()
            )

        fun plain(value: String) =
            PlainRString(
                value = value
            )
    }

    abstract fun get(context: Context): String

    @Parcelize
    data class ResRString internal constructor(
        @StringRes val value: Int,
        internal val formatArgs: List<@RawValue Any>
    ) : RString() {
        override fun get(context: Context) = context.getString(value, *formatArgs.toTypedArray())
    }

    @Parcelize
    data class PlainRString internal constructor(val value: String) : RString() {
        override fun get(context: Context) = value
    }
}
