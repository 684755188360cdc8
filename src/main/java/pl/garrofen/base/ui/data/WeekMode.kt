/*
 * Chooses whether a displayed week starts on Monday or on Sunday.
 */
package pl.garrofen.base.ui.data

enum class WeekMode { START_MONDAY, START_SUNDAY }
