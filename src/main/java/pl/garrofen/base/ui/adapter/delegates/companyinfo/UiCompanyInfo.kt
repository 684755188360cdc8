/*
 * Item model for the company info delegate; infoText is the shown content.
 */
package pl.garrofen.base.ui.adapter.delegates.companyinfo

import pl.garrofen.base.ui.list.BaseDelegateItem

data class UiCompanyInfo(
    override val id: Any,
    val infoText: String
) : BaseDelegateItem
