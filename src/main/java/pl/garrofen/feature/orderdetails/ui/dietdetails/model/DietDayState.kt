/*
 * Holds one calendar date together with the DayState value given for it.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

import java.time.LocalDate

import pl.garrofen.feature.common.orders.network.model.list.DayState

data class DietDayState(
    val date: LocalDate,
    val state: DayState
)
