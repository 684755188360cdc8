/*
 * Turns the address form's entered values into UserData, giving "" for any missing entry and the
 * selected calling code unchanged.
 */
package pl.garrofen.feature.deliveryaddress.mapper

import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.feature.common.order.UserData
import pl.garrofen.feature.deliveryaddress.ui.model.UserDataInputFields

object UserDataMapper {

  /**
   * Company name and NIP are kept only when companyCheckboxSelected is true; otherwise they become
   * "" even if the map holds them. For example, a map with COMPANY_NAME "X" and the checkbox off
   * gives companyName "". A map without EMAIL gives email "".
   */
  fun mapUserData(
    userData: Map<UserDataInputFields, String>,
    selectedCallingCode: UiCallingCode?,
    companyCheckboxSelected: Boolean,
  ): UserData =
    UserData(
      firstName      = userData[UserDataInputFields.FIRST_NAME]       ?: "",
      lastName       = userData[UserDataInputFields.LAST_NAME]        ?: "",
      email          = userData[UserDataInputFields.EMAIL]            ?: "",
      phoneNumber    = userData[UserDataInputFields.PHONE_NUMBER]     ?: "",
      companyName    = (if (companyCheckboxSelected) userData[UserDataInputFields.COMPANY_NAME] else null) ?: "",
      nipNumber = (if (companyCheckboxSelected) userData[UserDataInputFields.COMPANY_NIP_NUMBER] else null) ?: "",
      callingCode    = selectedCallingCode,
    )
}
