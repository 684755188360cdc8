/*
 * Turns a throwable into a user-facing error message. A non-null printableMessage on an
 * ApiException wins. Otherwise the exception subtype picks a string resource, and every other
 * throwable maps to the generic unexpected-error string.
 */
package pl.garrofen.base.ui.error

import android.content.Context
import androidx.annotation.StringRes
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.string.toRString

/**
 * This variant needs no Context: it returns an RString to resolve later instead of a finished
 * string.
 */
fun Throwable.resolveErrorMessage(): RString {
    return getPrintableMessage(this)?.toRString()
        ?: resolveMessage(this).toRString()
}

fun resolveErrorMessage(context: Context, cause: Throwable): String {
    return getPrintableMessage(cause) ?: context.getString(resolveMessage(cause))
}

@StringRes
private fun resolveMessage(cause: Throwable) = when (cause) {
    is ApiException -> when (cause) {
        is ApiException.UnauthorizedException -> R.string.globalerrorsunauthorized
        is ApiException.NotFoundException -> R.string.globalerrorsnotFound
        is ApiException.DefaultException -> R.string.globalerrorsunexpected
        is ApiException.UnknownErrorException -> R.string.globalerrorsunexpected
        is ApiException.ServerNotReachableException -> R.string.globalerrorsserverNotResponding
        is ApiException.NoConnectivityException -> R.string.globalerrorsconnection
        is ApiException.WrongCredentialsException -> R.string.userwrongCredentials
        is ApiException.InternalServerException -> R.string.globalerrorsunexpected
        is ApiException.EmailExistsException -> R.string.useremailAlreadyUsed
    }
    else -> R.string.globalerrorsunexpected
}

private fun getPrintableMessage(cause: Throwable) = (cause as? ApiException)?.printableMessage
