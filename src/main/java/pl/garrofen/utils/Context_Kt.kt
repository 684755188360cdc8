/*
 * Exposes the first locale of a Context's resource configuration, or null.
 */
@file:JvmName("Context_Kt")

package pl.garrofen.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

val Context.locale: Locale? get() = ConfigurationCompat.getLocales(this.resources.configuration)[0]
