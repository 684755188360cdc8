/*
 * Formats prices and grouped numbers in the company's locale and currency. Each AppPreferences
 * variant reads the company's localization settings and calls the Locale variant. The functions
 * marked JvmName give Java callers top-level static entry points to the same extensions. Each
 * NumberFormat is built from the locale passed through toLocaleWithWesternDigitsEnforced, not from
 * the locale itself.
 */
package pl.garrofen.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import pl.garrofen.feature.sharedpreferences.AppPreferences

/**
 * Number of decimal places for stored price values.
 */
private const val PRICE_SCALE = 2

/**
 * HALF_UP rounds a half away from zero: 2.345 becomes 2.35, 2.344 becomes 2.34, -2.345 becomes
 * -2.35 and 5 becomes 5.00.
 */
fun BigDecimal.defaultPriceScale(): BigDecimal = setScale(PRICE_SCALE, RoundingMode.HALF_UP)

/**
 * Java-facing static form of the extension above.
 */
@JvmName("defaultPriceScaleOf")
fun defaultPriceScale(value: BigDecimal): BigDecimal = value.defaultPriceScale()

/**
 * Formats a price in the given currency with the company locale's symbols; without decimals
 * when [showDecimals] is false (e.g. "1 zł").
 */
fun Number.formatCurrency(currencyCode: String, locale: Locale, showDecimals: Boolean = true): String =
    NumberFormat.getCurrencyInstance(locale.toLocaleWithWesternDigitsEnforced()).apply {
        // An unknown code makes Currency.getInstance throw; runCatching turns that into null, the
        // assignment is skipped, and the locale's own currency stays.
        runCatching { Currency.getInstance(currencyCode) }.getOrNull()?.let { currency = it }
        // Lowering the maximum also lowers the minimum, and amounts round with the format's
        // default HALF_EVEN mode, so 2.5 shows as 2 and 3.5 as 4.
        if (!showDecimals) maximumFractionDigits = 0
    }.format(this)

/** Formats a price in the company's currency and locale. */
fun Number.formatCurrency(appPreferences: AppPreferences, showDecimals: Boolean = true): String =
    appPreferences.companyStorage.localizationSettings.let { formatCurrency(it.currencyCode, it.locale, showDecimals) }

/**
 * Java does not see Kotlin default arguments here, so Java callers pass showDecimals explicitly.
 */
@JvmName("formatCurrencyOf")
fun formatCurrency(number: Number, appPreferences: AppPreferences, showDecimals: Boolean = true): String =
    number.formatCurrency(appPreferences, showDecimals)

/** Formats a number with the locale's grouping, e.g. 12500 -> "12 500" in Polish. */
fun Number.formatWithGroupSeparators(locale: Locale): String =
    NumberFormat.getNumberInstance(locale.toLocaleWithWesternDigitsEnforced()).apply { isGroupingUsed = true }.format(this)

/**
 * Uses only the company locale; grouping needs no currency code.
 */
fun Number.formatWithGroupSeparators(appPreferences: AppPreferences): String =
    formatWithGroupSeparators(appPreferences.companyStorage.localizationSettings.locale)

/**
 * Both Java overloads share one JVM name and differ by their second parameter type, Locale or
 * AppPreferences.
 */
@JvmName("formatWithGroupSeparatorsOf")
fun formatWithGroupSeparators(number: Number, locale: Locale): String = number.formatWithGroupSeparators(locale)

/**
 * Java overload resolution picks this one when an AppPreferences is passed.
 */
@JvmName("formatWithGroupSeparatorsOf")
fun formatWithGroupSeparators(number: Number, appPreferences: AppPreferences): String =
    number.formatWithGroupSeparators(appPreferences)
