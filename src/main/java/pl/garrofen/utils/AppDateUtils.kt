/*
 * Converts epoch-second timestamps and date strings into display text for a given time zone and
 * locale. Timestamps go through parseLocalDateTime, which resolves the instant in a named zone
 * (UTC by default). Strings are parsed either as ISO dates or with the "yyyy-MM-dd HH:mm:ss"
 * pattern, then printed with a short localized date, a fixed 24-hour time, or a caller's pattern.
 * Where a method's pattern parameter equals its default, the locale's short date style replaces
 * that literal pattern. The object holds no mutable state.
 */
package pl.garrofen.utils

import android.content.res.Resources
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

object AppDateUtils {
    const val DAY_NAME_DATE_PATTERN: String = "EEEE, dd.MM.yyyy"
    const val DEFAULT_STRING_DATE_PATTERN: String = "yyyy-MM-dd"
    const val LONG_DATE_PATTERN: String = "EEEE, d MMMM"
    const val DAY_PATTERN: String = "EEEE, "
    const val TIME_PATTERN: String = "HH:mm"

    private const val DEFAULT_PATTERN: String = "dd.MM.yyyy"
    private const val DEFAULT_STRING_DATE_TIME_PATTERN: String = "$DEFAULT_STRING_DATE_PATTERN HH:mm:ss"
    val DEFAULT_ZONE_OFF_SET = ZoneOffset.UTC
    /**
     * ZoneOffset.UTC has the id "Z", which ZoneId.of resolves back to UTC.
     */
    val DEFAULT_ZONE_ID = DEFAULT_ZONE_OFF_SET.id

    fun formatDateWithTimeZone(
        timestamp: Long,
        timeZone: String,
        locale: Locale,
        pattern: String = DEFAULT_PATTERN,
    ): String {
        // Passing the default pattern never prints "dd.MM.yyyy" literally; it selects the locale's
        // short style, so day, month and year order follow the locale.
        val formatter = if (pattern == DEFAULT_PATTERN) {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                .withLocale(locale)
        } else {
            DateTimeFormatter.ofPattern(pattern, locale)
                .withLocale(locale)
        }
        // The timestamp is read as seconds, so a millisecond value lands tens of thousands of
        // years later.
        return parseLocalDateTime(timestamp, timeZone)
            .format(formatter)
    }

    fun formatStringDateWithTimeZone(
        dateTimeAsString: String,
        timeZone: String,
        locale: Locale,
    ): String {
        // ZoneId.of throws DateTimeException for an unknown zone id.
        val zoneId = ZoneId.of(timeZone)
        val formatterOnlyDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            .withLocale(locale)
            .withZone(zoneId)
        // Input must match this pattern exactly, e.g. "2024-01-15 08:30:00"; anything else makes
        // LocalDateTime.parse throw DateTimeParseException. Only the date part is printed.
        val dateTimeFormatter = DateTimeFormatter.ofPattern(DEFAULT_STRING_DATE_TIME_PATTERN)
        return parseLocalDateTimeFromString(dateTimeAsString, dateTimeFormatter)
            .format(formatterOnlyDate)
    }

    fun formatStringDateWithLocale(
        date: String,
        locale: Locale,
        pattern: String = DEFAULT_STRING_DATE_PATTERN,
    ): String {
        // Same switch as formatDateWithTimeZone: the default pattern selects the locale's short
        // style instead of "yyyy-MM-dd".
        val formatter = if (pattern == DEFAULT_STRING_DATE_PATTERN) {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                .withLocale(locale)
        } else {
            DateTimeFormatter.ofPattern(pattern, locale)
                .withLocale(locale)
        }
        return parseLocalDateFromString(date)
            .format(formatter)
    }

    fun formatStringDateTimeWithLocale(
        dateTime: String,
        locale: Locale,
    ): String {
        val formatterOnlyDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            .withLocale(locale)
        val formatterOnlyTime = DateTimeFormatter.ofPattern(TIME_PATTERN)
            .withLocale(locale)
        val formatterFromString = DateTimeFormatter.ofPattern(DEFAULT_STRING_DATE_TIME_PATTERN)
        val localDateTime = parseLocalDateTimeFromString(dateTime, formatterFromString)
        // Date and time are joined by one space; the time is always 24-hour "HH:mm", e.g.
        // "2024-01-15 08:30:00" ends in "08:30".
        return "${localDateTime.format(formatterOnlyDate)} ${localDateTime.format(formatterOnlyTime)}"
    }

    fun formatStringDateTimeToDate(
        dateTime: String,
        locale: Locale,
    ): String {
        val formatterOnlyDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            .withLocale(locale)
        val formatterFromString = DateTimeFormatter.ofPattern(DEFAULT_STRING_DATE_TIME_PATTERN)
        return parseLocalDateTimeFromString(dateTime, formatterFromString)
            .format(formatterOnlyDate)
    }

    /**
     * Parses only ISO form: "2024-01-15" works, while "15.01.2024" throws DateTimeParseException.
     */
    fun parseLocalDateFromString(date: String): LocalDate {
        return LocalDate.parse(date)
    }

    fun parseLocalDateFromStringDate(date: String): LocalDate = parseLocalDateFromString(date)

    fun parseLocalDateTimeFromString(dateTime: String, pattern: DateTimeFormatter): LocalDateTime {
        return LocalDateTime.parse(dateTime, pattern)
    }

    fun formatLocalDateToStringOfPattern(
        date: LocalDate,
        locale: Locale,
        pattern: DateTimeFormatter = DateTimeFormatter.ofPattern(DEFAULT_PATTERN)
    ): String {
        // Unlike the other methods, the default pattern here is used literally: 15 Jan 2024
        // becomes "15.01.2024" in any locale.
        return date.format(pattern.withLocale(locale))
    }

    fun formatDateTimeWithTimeZone(
        timestamp: Long,
        timeZone: String,
        locale: Locale,
    ): String {
        val formatterOnlyDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            .withLocale(locale)
        val formatterOnlyTime = DateTimeFormatter.ofPattern(TIME_PATTERN)
            .withLocale(locale)
        val localDateTime = parseLocalDateTime(timestamp, timeZone)
        return "${localDateTime.format(formatterOnlyDate)} ${localDateTime.format(formatterOnlyTime)}"
    }

    /**
     * Example: timestamp 0 with "Europe/Warsaw" gives 1970-01-01T01:00.
     */
    fun parseLocalDateTime(
        timestamp: Long,
        timeZone: String = DEFAULT_ZONE_ID,
    ): LocalDateTime {
        // The instant is converted in the given zone, so the result for the same timestamp
        // depends only on the timeZone argument.
        return LocalDateTime.ofInstant(
            Instant.ofEpochSecond(timestamp),
            ZoneId.of(
                timeZone,
            ),
        )
    }

    fun parseLocalTime(time: String): LocalTime {
        // Needs at least two colon-separated parts: "8:05" gives 08:05, and "08:05:30" drops the
        // seconds. "0805" throws IndexOutOfBoundsException, non-digits NumberFormatException and
        // hour 25 DateTimeException.
        val (hours, minutes) = time.split(":")
        return LocalTime.of(hours.toInt(), minutes.toInt())
    }

    fun formatLocalTime(localTime: LocalTime): String {
        return localTime.format(DateTimeFormatter.ofPattern(TIME_PATTERN))
    }

    fun parseLocalDate(
        timestamp: Long,
        timeZone: String,
    ): LocalDate {
        // The calendar day depends on the zone: timestamp 82800 is 23:00 on 1970-01-01 in UTC but
        // 1970-01-02 in "Europe/Warsaw".
        return parseLocalDateTime(timestamp, timeZone).toLocalDate()
    }

    /**
     * Maps the system locale, not the app's, onto Polish, Spanish or German by language code, and
     * otherwise onto English. The deprecated configuration.locale is why the warning is
     * suppressed.
     */
    @Suppress("DEPRECATION")
    private fun getLocaleFromAppSupportLanguages(): Locale {
        return when (Resources.getSystem().configuration.locale.language) {
            Locale("pl").language -> Locale("pl")
            Locale("es").language -> Locale("es")
            Locale.GERMAN.language -> Locale.GERMAN
            else -> Locale.ENGLISH
        }
    }
}
