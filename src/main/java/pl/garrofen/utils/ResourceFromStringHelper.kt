/*
 * Maps an address field key string to the Android string resource id that holds its label, so a
 * field name known only at runtime can be turned into display text with getString. The mapping is
 * a single when over fixed literals and keeps no state.
 */
package pl.garrofen.utils

import pl.garrofen.R

/**
 * Stateless singleton, so callers use it directly without creating an instance.
 */
object ResourceFromStringHelper {

    /**
     * Matching is exact and case-sensitive: "zip" returns R.string.addresszip, while "Zip", an
     * empty string or any key not listed falls to the else branch and returns
     * R.string.globalerrorsnotFound. The result is therefore always a resource id and the lookup
     * never throws. Adding a field needs both a new branch here and the matching string resource.
     */
    fun getResourceFromStringKey(resKey: String): Int = when (resKey) {
        "buildingNameHouseName" -> R.string.addressbuildingNameHouseName
        "eircode" -> R.string.addresseircode
        "areaName" -> R.string.addressareaName
        "neighbourhood" -> R.string.addressneighbourhood
        "emirate" -> R.string.addressemirate
        "cityTown" -> R.string.addresscityTown
        "addressType" -> R.string.addressaddressType
        "county" -> R.string.addresscounty
        "island" -> R.string.addressisland
        "makani" -> R.string.addressmakani
        "flatNumber" -> R.string.addressflatNumber
        "parish" -> R.string.addressparish
        "province" -> R.string.addressprovince
        "region" -> R.string.addressregion
        "apartmentNumber" -> R.string.addressapartmentNumber
        "street" -> R.string.addressstreet
        "suburb" -> R.string.addresssuburb
        "villageCommune" -> R.string.addressvillageCommune
        "townland" -> R.string.addresstownland
        "cityTownVillage" -> R.string.addresscityTownVillage
        "zip" -> R.string.addresszip
        "streetAddress" -> R.string.addressstreetAddress
        "area" -> R.string.addressarea
        "city" -> R.string.addresscity
        "cedex" -> R.string.addresscedex
        "state" -> R.string.addressstate
        "addressLine1" -> R.string.addressaddressLine1
        "addressLine2" -> R.string.addressaddressLine2
        "addressLine3" -> R.string.addressaddressLine3
        "addressLine4" -> R.string.addressaddressLine4
        "district" -> R.string.addressdistrict
        "village" -> R.string.addressvillage
        "buildingNumber" -> R.string.addressbuildingNumber
        "postcode" -> R.string.addresspostcode
        "buildingNumberName" -> R.string.addressbuildingNumberName
        "postOfficeBox" -> R.string.addresspostOfficeBox
        "commune" -> R.string.addresscommune
        "country" -> R.string.addresscountry
        "houseNumber" -> R.string.addresshouseNumber
        "houseNoBuildingStreet" -> R.string.addresshouseNoBuildingStreet
        "areaNameDistrict" -> R.string.addressareaNameDistrict
        "locality" -> R.string.addresslocality
        else -> R.string.globalerrorsnotFound
    }
}
