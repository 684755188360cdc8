/*
 * Turns the order summary's UI models into the request body for placing an order without a
 * session. mapToRequestBody is the single entry point. It reads the company code and currency from
 * AppPreferences and hands each nested part to a private helper: delivery data, invoice, persons,
 * diets with their additions, agreement flags and the hashed account password. Per-day meal data
 * for every diet comes from OrderSummaryRequestMapper's DietsMapper, so that mapper must stay
 * consistent with this one. Nothing here holds state between calls; each call hashes the password
 * afresh.
 */
package pl.garrofen.feature.ordersummary.network.mapper

import at.favre.lib.crypto.bcrypt.BCrypt

import java.math.BigDecimal

import javax.inject.Inject

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.userprofile.network.model.UserType
import pl.garrofen.feature.consents.ui.model.ConsentItem
import pl.garrofen.feature.consents.ui.model.ConsentType
import pl.garrofen.feature.ordersummary.network.model.NetworkDietNoAccount
import pl.garrofen.feature.ordersummary.network.model.NetworkInvoiceData
import pl.garrofen.feature.ordersummary.network.model.NetworkNoSessionAddition
import pl.garrofen.feature.ordersummary.network.model.NetworkNoSessionAdditionDay
import pl.garrofen.feature.ordersummary.network.model.NetworkNoSessionSelectedMeal
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderSummaryNoAccountRequest
import pl.garrofen.feature.ordersummary.network.model.NetworkPerson
import pl.garrofen.feature.ordersummary.network.model.NetworkSendOrderDeliveryData
import pl.garrofen.feature.ordersummary.ui.model.AdditionDay
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.OrderAddition
import pl.garrofen.feature.ordersummary.ui.model.OrderDiet
import pl.garrofen.feature.ordersummary.ui.model.UiInvoiceData
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedPickupPoint
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.nullIfBlank

class OrderSummaryNoAccountRequestMapper @Inject constructor(
    private val appPreferences: AppPreferences,
    private val orderSummaryRequestMapper: OrderSummaryRequestMapper,
) {

    /**
     * The invoice name goes into the fifth positional argument only when needsInvoice is true,
     * while invoiceData is mapped whenever it is non-null. needsInvoice also picks COMPANY over
     * PRIVATE as userType. Each agreement flag is the isSelected value of the matching agreement,
     * or null when that type is absent. pickupPointId is sent only for PICKUP, so a leftover
     * pickup point is dropped for DELIVERY. A blank refCode becomes null, and a null or blank
     * password leaves accountPassword null.
     */
    fun mapToRequestBody(
        onlinePayment: Boolean,
        cashPayment: Boolean,
        wirePayment: Boolean,
        createUser: Boolean,
        addressData: SelectedDeliveryAddressData?,
        deliveryMethod: DeliveryMethod,
        discountedPrice: BigDecimal,
        email: String,
        firstName: String,
        lastName: String,
        fromDate: String,
        toDate: String,
        needsInvoice: Boolean,
        invoiceData: UiInvoiceData?,
        phone: String,
        phonePrefix: String,
        numberOfDays: Int,
        isTestOrder: Boolean,
        promoCode: String?,
        promoCodePrice: BigDecimal?,
        orderDepositsIds: List<Long>,
        totalPrice: BigDecimal,
        agreements: List<ConsentItem.UiAgreement>,
        dietOwners: List<UiDietOwner>,
        orderDietsList: List<OrderDiet>,
        password: String?,
        paymentOption: OnlinePaymentOption,
        pickupPoint: UiSelectedPickupPoint?,
        refCode: String?
    ): NetworkOrderSummaryNoAccountRequest =
        NetworkOrderSummaryNoAccountRequest(
            onlinePayment,
            cashPayment,
            wirePayment,
            appPreferences.companyStorage.code,
            if (needsInvoice) mapToNetworkInvoiceData(invoiceData)?.name else null,
            createAccount = createUser,
            currencyCode = appPreferences.companyStorage.currencyCode,
            deliveryAddress = mapToNetworkSendOrderDeliveryData(
                address = addressData,
                deliveryMethod =  deliveryMethod,
                pickupPoint = pickupPoint,
            ),
            deliveryMethod = deliveryMethod,
            deliveryMealsData = mapToNetworkDietNoAccount(orderDietsList),
            discountedPrice = discountedPrice,
            email = email,
            firstName = firstName,
            fromDate = fromDate,
            invoiceData = mapToNetworkInvoiceData(invoiceData),
            lastName = lastName,
            needsInvoice = needsInvoice,
            numberOfDays = numberOfDays,
            persons = mapToNetworkPersonList(dietOwners),
            phone = phone,
            phonePrefix = phonePrefix,
            promoCode = promoCode.nullIfBlank(),
            promoCodeDiscount = promoCodePrice,
            refundableDepositIds = orderDepositsIds,
            testOrder = isTestOrder,
            toDate = toDate,
            totalPrice = totalPrice,
            userType = if (needsInvoice) UserType.COMPANY else UserType.PRIVATE,
            termsOfServiceAgreement = isAgreementSelected(
                agreements,
                ConsentType.TERMS_OF_SERVICE_AGREEMENT
            ),
            privacyPolicyAgreement = isAgreementSelected(
                agreements,
                ConsentType.PRIVACY_POLICY_AGREEMENT
            ),
            marketingAgreement = isAgreementSelected(agreements, ConsentType.MARKETING_AGREEMENT),
            contactAgreement = isAgreementSelected(agreements, ConsentType.CONTACT_AGREEMENT),
            additionalAgreementOne = isAgreementSelected(
                agreements,
                ConsentType.ADDITIONAL_AGREEMENT_ONE
            ),
            additionalAgreementTwo = isAgreementSelected(
                agreements,
                ConsentType.ADDITIONAL_AGREEMENT_TWO
            ),
            additionalAgreementThree = isAgreementSelected(
                agreements,
                ConsentType.ADDITIONAL_AGREEMENT_THREE
            ),
            additionalAgreementFour = isAgreementSelected(
                agreements,
                ConsentType.ADDITIONAL_AGREEMENT_FOUR
            ),
            accountPassword = encryptPassword(password),
            onlinePaymentOption = paymentOption,
            pickupPointId = pickupPoint?.pickupPointId?.takeIf { deliveryMethod == DeliveryMethod.PICKUP },
            device = "ANDROID",
            marketingPromoCode = refCode?.takeUnless { it.isBlank() }
        )

    /**
     * Picks the source by method: the address for DELIVERY and the pickup point for PICKUP. The
     * result is null when the chosen source is null, even if the other one is set. Because this
     * when is an expression without else, adding a DeliveryMethod value stops it compiling until a
     * branch is added.
     */
    private fun mapToNetworkSendOrderDeliveryData(
        address: SelectedDeliveryAddressData?,
        deliveryMethod: DeliveryMethod,
        pickupPoint: UiSelectedPickupPoint?
    ): NetworkSendOrderDeliveryData? = when (deliveryMethod) {
        DeliveryMethod.DELIVERY -> address?.let { mapToNetworkSendOrderDeliveryData(it) }
        DeliveryMethod.PICKUP -> pickupPoint?.let { mapToNetworkSendOrderDeliveryData(it) }
    }

    /**
     * Ids, city, street, coordinates and placeOfDelivery are copied as they are. The optional text
     * parts (apartment, building, floor, gate code, staircase, note, postcode, administrative
     * areas, sub-locality, address lines and country) go through nullIfBlank before sending.
     */
    private fun mapToNetworkSendOrderDeliveryData(
        address: SelectedDeliveryAddressData,
    ): NetworkSendOrderDeliveryData =
        NetworkSendOrderDeliveryData(
            deliveryAreaId = address.deliveryAreaId,
            deliveryAreaPlaceId = address.deliveryAreaPlaceId,
            deliveryHourId = address.deliveryHourId,
            regionId = address.regionId,
            apartmentNumber = address.apartmentNumber.nullIfBlank(),
            buildingNumber = address.buildingNumber.nullIfBlank(),
            city = address.city,
            deliveryHours = address.deliveryHours.nullIfBlank(),
            floor = address.floor.nullIfBlank(),
            gateCode = address.gateCode.nullIfBlank(),
            latitude = address.latitude,
            longitude = address.longitude,
            note = address.note.nullIfBlank(),
            placeOfDelivery = address.placeOfDelivery,
            postcode = address.postcode.nullIfBlank(),
            staircase = address.staircase.nullIfBlank(),
            staircaseCode = address.staircaseCode.nullIfBlank(),
            street = address.street,
            administrativeAreaLevel1 = address.administrativeAreaLevel1.nullIfBlank(),
            administrativeAreaLevel2 = address.administrativeAreaLevel2.nullIfBlank(),
            administrativeAreaLevel3 = address.administrativeAreaLevel3.nullIfBlank(),
            subLocality = address.subLocality.nullIfBlank(),
            addressLine1 = address.addressLine1.nullIfBlank(),
            addressLine2 = address.addressLine2.nullIfBlank(),
            addressLine3 = address.addressLine3.nullIfBlank(),
            addressLine4 = address.addressLine4.nullIfBlank(),
            country = address.country.nullIfBlank(),
        )

    /**
     * For a pickup, only the pickup point's deliveryAreaId is carried over. Every address, hour,
     * region and coordinate field is null, and placeOfDelivery is always DeliveryType.DOOR.
     */
    private fun mapToNetworkSendOrderDeliveryData(
        pickupPoint: UiSelectedPickupPoint
    ): NetworkSendOrderDeliveryData =
        NetworkSendOrderDeliveryData(
            deliveryAreaId = pickupPoint.deliveryAreaId,
            deliveryAreaPlaceId = null,
            deliveryHourId = null,
            regionId = null,
            apartmentNumber = null,
            buildingNumber = null,
            city = null,
            deliveryHours = null,
            floor =  null,
            gateCode =  null,
            latitude =  null,
            longitude = null,
            note =  null,
            placeOfDelivery = DeliveryType.DOOR,
            postcode = null,
            staircase = null,
            staircaseCode = null,
            street = null,
            administrativeAreaLevel1 = null,
            administrativeAreaLevel2 = null,
            administrativeAreaLevel3 = null,
            subLocality = null,
            addressLine1 = null,
            addressLine2 = null,
            addressLine3 = null,
            addressLine4 = null,
            country = null,
        )

    /**
     * Null input gives null output. companyName is renamed to name and postalCode to postcode,
     * while address, city and nipNumber keep their names. This name is also what mapToRequestBody
     * passes positionally when an invoice is needed.
     */
    private fun mapToNetworkInvoiceData(
        invoiceData: UiInvoiceData?
    ): NetworkInvoiceData? {
        return invoiceData?.let { uiInvoiceData ->
            NetworkInvoiceData(
                address = uiInvoiceData.address,
                city = uiInvoiceData.city,
                name = uiInvoiceData.companyName,
                nipNumber = uiInvoiceData.nipNumber,
                postcode = uiInvoiceData.postalCode
            )
        }
    }

    /**
     * Uses the first agreement whose type matches, so later duplicates of the same type are
     * ignored. A type missing from the list gives null rather than false. For example, an empty
     * list yields null for all eight agreement fields.
     */
    private fun isAgreementSelected(
        agreements: List<ConsentItem.UiAgreement>,
        consentType: ConsentType
    ): Boolean? {
        return agreements.find { consentType == it.agreementType }?.isSelected
    }

    /**
     * Keeps the order of dietOwners. A null exclusion becomes "" and null exclusionGroups become
     * an empty list, so neither field is ever null in a NetworkPerson.
     */
    private fun mapToNetworkPersonList(dietOwners: List<UiDietOwner>): List<NetworkPerson> {
        return dietOwners.map { uiDietOwner: UiDietOwner ->
            NetworkPerson(
                exclusion = uiDietOwner.exclusion ?: "",
                excludedProductGroups = uiDietOwner.exclusionGroups ?: emptyList(),
                name = uiDietOwner.name
            )
        }
    }

    /**
     * Produces one network diet per OrderDiet, in order. dietOwnerId is the owner's name, the same
     * value sent as NetworkPerson.name, which ties each diet to its person entry. mealsCluster is
     * always null, and null deposit ids become an empty list. A new DietsMapper instance is
     * created for each diet to build its per-day meal data.
     */
    private fun mapToNetworkDietNoAccount(
        orderDiets: List<OrderDiet>
    ): List<NetworkDietNoAccount> =
        orderDiets.map { orderDiet: OrderDiet ->
            NetworkDietNoAccount(
                dietId = orderDiet.dietId,
                dietVariantId = orderDiet.dietVariantId,
                dietCaloricVariantId = orderDiet.dietCaloricVariantId,
                dietOwnerId = orderDiet.dietOwner.name,
                fromDate = orderDiet.fromDateAsString,
                toDate = orderDiet.toDateAsString,
                numberOfDays = orderDiet.numberOfDays,
                price = orderDiet.dietPrice,
                selectedDays = orderDiet.daysAsString,
                additions = orderDiet.additions.map {
                    // Each addition is mapped together with its own days, so an addition's day
                    // list travels inside it rather than at diet level.
                    mapToNetworkNoSessionAddition(it)
                },
                mealsCluster = null,
                orderPeriodId = orderDiet.orderPeriodId,
                refundableDepositIds = orderDiet.dietRefundableDepositIds ?: emptyList(),
                selectedMeals = orderDiet.selectedMeals.map(NetworkNoSessionSelectedMeal::fromSelectedMeal),
                pricingModel = orderDiet.pricingModel,
                deliveryDayMealsData = orderSummaryRequestMapper.DietsMapper().mapDeliveryDayMealData(orderDiet),
            )
        }

    /**
     * A null, empty or whitespace-only password returns null, so no account password is sent.
     * Otherwise it is hashed with BCrypt at cost 10 (2^10 key-expansion rounds) with a fresh
     * random salt, so the same password gives a different hash string on each call.
     */
    private fun encryptPassword(password: String?): String? {
        return if (password.isNullOrBlank()) {
            null
        } else {
            BCrypt.withDefaults().hashToString(10, password.toCharArray())
        }
    }

    /**
     * Copies the addition's fields and maps each AdditionDay to its date string and multiplier,
     * keeping the day order. Both the addition-level multiplier and the per-day multipliers are
     * sent, and an addition with no days gets an empty additionDays list.
     */
    private fun mapToNetworkNoSessionAddition(addition: OrderAddition): NetworkNoSessionAddition {
        return NetworkNoSessionAddition(
            additionId = addition.additionId,
            name = addition.name,
            type = addition.type,
            multiplier = addition.multiplier,
            price = addition.price,
            additionDays = addition.additionDays.map { additionDay: AdditionDay ->
                NetworkNoSessionAdditionDay(
                    date = additionDay.dateAsString,
                    multiplier = additionDay.multiplier,
                )
            }
        )
    }

}
