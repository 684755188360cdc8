/*
 * Parcelable list item for an addition with price, weekday availability flags and the user's
 * multiplier and per-day selections. As a data class, two instances are equal only if every
 * constructor field matches, so changing multiplier or isChecked yields a different value.
 */
package pl.garrofen.base.ui.adapter.delegates.addition

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

/** An addition the user may add to a diet, with how many and on which days they chose it. */
@Parcelize
data class UiAddition(
    override val id: Long,
    val name: String,
    val description: String?,
    val image: String?,
    val smallImage: String?,
    val price: BigDecimal,
    val type: AdditionType,
    val maxQuantity: Int?,
    val availableOnMonday: Boolean,
    val availableOnTuesday: Boolean,
    val availableOnWednesday: Boolean,
    val availableOnThursday: Boolean,
    val availableOnFriday: Boolean,
    val availableOnSaturday: Boolean,
    val availableOnSunday: Boolean,
    val multiplier: Int = 0,
    val isChecked: Boolean = false,
    val customScheduleSelectedDays: List<DayAndMultiplier> = emptyList(),
) : BaseDelegateItem, Parcelable {

    @IgnoredOnParcel
    val additionType: AdditionType get() = type

    /**
     * Returns maxQuantity unchanged, null included.
     */
    @IgnoredOnParcel
    val maxMultiplier: Int? get() = maxQuantity
}
