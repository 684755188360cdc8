/*
 * Wraps NavController.navigate so that an IllegalArgumentException thrown for the given directions
 * is logged through Timber instead of reaching the caller.
 */
package pl.garrofen.base.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

fun NavController.safeNavigate(directions: NavDirections) =
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
