/*
 * Orders delivery address form fields by ascending sortOrder, using compareValues, which puts any
 * nulls first.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import pl.garrofen.base.ui.data.DeliveryAddressFormFields

class SortOrderComparator : Comparator<DeliveryAddressFormFields> {
    override fun compare(a: DeliveryAddressFormFields, b: DeliveryAddressFormFields): Int =
        compareValues(a.sortOrder, b.sortOrder)
}
