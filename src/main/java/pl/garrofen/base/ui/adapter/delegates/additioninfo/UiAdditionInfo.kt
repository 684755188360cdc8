/*
 * List item for AdditionInfoDelegate; additionType decides whether the BigDecimal price is shown
 * per day or plain.
 */
package pl.garrofen.base.ui.adapter.delegates.additioninfo

import java.math.BigDecimal
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

data class UiAdditionInfo(
    override val id: Long,
    val additionName: String,
    val price: BigDecimal,
    val additionType: AdditionType
) : BaseDelegateItem
