/*
 * Builds the SelectedDeliveryAddressData for an order from the address form request, the chosen
 * delivery area, coordinates and entered user data. Delivery hours and day come from the zoned
 * area's first hour entry when a zoned area is given; otherwise they come from the plain area's
 * entry whose id matches request.deliveryHourId. Form-visibility flags are read from the company
 * settings in appPreferences. Personal and company fields are delegated to UserDataMapper.
 */
package pl.garrofen.feature.deliveryaddress.mapper

import javax.inject.Inject
import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryAddressRequest
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea
import pl.garrofen.feature.deliveryaddress.ui.model.UserDataInputFields
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.UiDeliveryZonedAddressArea
import pl.garrofen.feature.sharedpreferences.AppPreferences

class SelectedDeliveryAddressMapper @Inject constructor(
  private val appPreferences: AppPreferences,
) {
  fun mapToSelectedDeliveryAddressData(
    request: UiDeliveryAddressRequest,
    deliveryZonedArea: UiDeliveryZonedAddressArea?,
    userData: Map<UserDataInputFields, String>,
    selectedCallingCode: UiCallingCode?,
    deliveryArea: UiDeliveryArea?,
    formattedAddress: String,
    latLng: Pair<Double?, Double?>,
    companyCheckboxSelected: Boolean,
  ): SelectedDeliveryAddressData {
    // Read once per call; all seven "shown" flags below come from this one snapshot.
    val companyStorage = appPreferences.companyStorage
    // A zoned area, when present, is the only source; the plain area is used only without one
    val areaHoursRaw = if (deliveryZonedArea != null) {
      // Only the first zoned hour entry is used, whatever request.deliveryHourId is; an empty list
      // falls through to the "" default.
      deliveryZonedArea.deliveryHours.firstOrNull()?.deliveryHours
    } else {
      // The plain area's hour entry is matched by the request's deliveryHourId; no match gives an
      // empty string.
      deliveryArea?.deliveryHourList?.firstOrNull { it.deliveryHourId == request.deliveryHourId }?.deliveryHours
    } ?: ""

    val floor = request.floor
    val gateCode = request.gateCode
    val note = request.additionalInformation
    val typeOfDelivery: DeliveryType = request.deliveryPlace
    val postcode = request.postcode
    val staircase = request.staircase
    val staircaseCode = request.staircaseCode
    val street = request.street

    // Without a zoned area, all three weekend-related days count as available.
    val fridayAvailable = deliveryZonedArea?.fridayOrdersAvailable ?: true
    val saturdayAvailable = deliveryZonedArea?.saturdayOrdersAvailable ?: true
    val sundayAvailable = deliveryZonedArea?.sundayOrdersAvailable ?: true

    // Uses the same source choice as areaHoursRaw, but stays null when nothing matches, because
    // there is no "" fallback here.
    val rawDeliveryDay =
      if (deliveryZonedArea != null) {
        deliveryZonedArea.deliveryHours
          .firstOrNull()
          ?.deliveryDay
      } else {
        deliveryArea?.deliveryHourList?.firstOrNull { it.deliveryHourId == request.deliveryHourId }?.deliveryDay
      }

    val deliveryAreaId = request.deliveryAreaId
    val deliveryAreaPlaceId = request.deliveryAreaPlaceId
    val deliveryHourId = request.deliveryHourId
    val isStaircaseShown: Boolean = companyStorage.showStaircaseOnAddressForm
    val isFloorShown: Boolean = companyStorage.showFloorOnAddressForm
    val isStaircaseCodeShown: Boolean = companyStorage.showStaircaseCodeOnAddressForm
    val isGateCodeShown: Boolean = companyStorage.showGateCodeOnAddressForm
    val isNoteShown: Boolean = companyStorage.showNoteOnAddressForm
    val isTypeOfDeliveryShown: Boolean = companyStorage.showPlaceOfDeliveryOnAddressForm
    val isDeliveryHoursShown: Boolean = companyStorage.showDeliveryHoursOnAddressForm
    val regionId = request.regionId
    // Each coordinate falls back to the request on its own, so latLng (52.2, null) gives latitude
    // 52.2 and request.longitude.
    val latitude = latLng.first ?: request.latitude
    val longitude = latLng.second ?: request.longitude
    val administrativeAreaLevel1: String? = request.administrativeAreaLevel1
    val administrativeAreaLevel2: String? = request.administrativeAreaLevel2
    val administrativeAreaLevel3: String? = request.administrativeAreaLevel3
    val subLocality: String? = request.subLocality
    val addressLine1: String? = request.addressLine1
    val addressLine2: String? = request.addressLine2
    val addressLine3: String? = request.addressLine3
    val addressLine4: String? = request.addressLine4

    // The arguments are positional, so their order must follow the constructor's parameter order
    // exactly. The constants true, -1L and 0L sit at fixed slots, and inserting an argument before
    // them would shift every later value.
    return SelectedDeliveryAddressData(
      request.apartmentNumber,
      request.buildingNumber,
      request.city,
      request.country,
      true,
      areaHoursRaw,
      floor,
      gateCode,
      note,
      typeOfDelivery,
      postcode,
      staircase,
      staircaseCode,
      street,
      -1L,
      fridayAvailable,
      saturdayAvailable,
      sundayAvailable,
      rawDeliveryDay,
      deliveryAreaId,
      deliveryAreaPlaceId,
      deliveryHourId,
      0L,
      formattedAddress,
      isStaircaseShown,
      isFloorShown,
      isStaircaseCodeShown,
      isGateCodeShown,
      isNoteShown,
      isTypeOfDeliveryShown,
      isDeliveryHoursShown,
      regionId,
      latitude,
      longitude,
      administrativeAreaLevel1,
      administrativeAreaLevel2,
      administrativeAreaLevel3,
      subLocality,
      addressLine1,
      addressLine2,
      addressLine3,
      addressLine4,
      UserDataMapper.mapUserData(userData, selectedCallingCode, companyCheckboxSelected),
    )
  }
}
