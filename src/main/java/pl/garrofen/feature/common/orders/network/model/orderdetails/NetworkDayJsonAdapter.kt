/*
 * Converts NetworkDay to and from a JSON object with Moshi. The constructor looks up one child
 * adapter per value type, and both directions share these adapters. fromJson matches each incoming
 * key against a fixed name table, decodes its value into a local variable and builds NetworkDay
 * only after the object closes. toJson writes every property back under the same names, in table
 * order. Twelve properties are required and fail with a JsonDataException when they are null or
 * absent; the others default to null.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.orders.network.model.list.DayState
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint

/**
 * Every child adapter is looked up once, here in construction, from the given Moshi rather than on
 * first use, so a Moshi that cannot supply an adapter for one of the property types makes
 * construction itself fail.
 */
class NetworkDayJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDay>() {
    /**
     * Name table for selectName: each name's position is the index that the when branches in
     * fromJson expect, so adding, removing or reordering a name means renumbering those branches,
     * e.g. inserting a name before "day" would move it from 7 to 8 and route its value into the
     * wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "apartmentNumber", "availableForAddressChange", "availableForCancel",
        "buildingNumber", "calories", "city", "country", "day", "dayAsString", "defaultAddress",
        "deliveryAreaId", "deliveryAreaPlaceId", "deliveryCost", "deliveryDay", "deliveryHourId",
        "deliveryHours", "deliveryHoursList", "dietId", "dietName", "dietVariantCaloriesId",
        "dietVariantId", "dietVariantName", "floor", "gateCode", "note", "orderDayId",
        "placeOfDelivery", "postcode", "staircase", "staircaseCode", "state", "street",
        "userAddressId", "additionsDisplayName", "caloriesDisplayName", "formattedAddress",
        "deliveryMethod", "pickupPoint", "menuType"
    )

    /**
     * One adapter per value type is reused by every property of that type, e.g. this one also
     * serves city, street, note and menuType; the trailing string only names the property in
     * Moshi's lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "apartmentNumber")
    /**
     * Boolean::class.java and Long::class.java resolve to the primitive types, so these adapters
     * serve only the properties that may not be null, while the nullable variants below use
     * javaObjectType to get the boxed types.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "availableForAddressChange")
    /**
     * Same String type as nullableStringAdapter, but typed non-null so the required strings
     * calories and dayAsString go through the null checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "calories")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "day")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultAddress")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "deliveryAreaPlaceId")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "deliveryCost")
    private val nullableDeliveryDayAdapter: JsonAdapter<DeliveryDay?> = moshi.adapter(DeliveryDay::class.java, emptySet(), "deliveryDay")
    /**
     * Class literals lose their type arguments, so Types.newParameterizedType builds
     * List<NetworkDeliveryHour> to make Moshi supply a list adapter that decodes each element as
     * NetworkDeliveryHour.
     */
    private val nullableListOfNetworkDeliveryHourAdapter: JsonAdapter<List<NetworkDeliveryHour>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkDeliveryHour::class.java), emptySet(), "deliveryHoursList"
    )
    /**
     * placeOfDelivery and deliveryMethod are separate optional fields with separate adapters;
     * neither is derived from the other in this class.
     */
    private val nullableDeliveryTypeAdapter: JsonAdapter<DeliveryType?> = moshi.adapter(DeliveryType::class.java, emptySet(), "placeOfDelivery")
    /**
     * Typed non-null because state is one of the required properties.
     */
    private val dayStateAdapter: JsonAdapter<DayState> = moshi.adapter(DayState::class.java, emptySet(), "state")
    /**
     * Same construction for List<String>, used only by additionsDisplayName.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "additionsDisplayName"
    )
    private val nullableDeliveryMethodAdapter: JsonAdapter<DeliveryMethod?> = moshi.adapter(DeliveryMethod::class.java, emptySet(), "deliveryMethod")
    private val nullableNetworkPickupPointAdapter: JsonAdapter<NetworkPickupPoint?> = moshi.adapter(NetworkPickupPoint::class.java, emptySet(), "pickupPoint")

    /**
     * Keys may arrive in any order; when a key repeats, the later value overwrites the earlier
     * one. Required properties are checked twice: an explicit JSON null fails inside the loop
     * through unexpectedNull, and a key that never appears fails after the loop through
     * missingProperty, both naming the property and the reader path.
     */
    override fun fromJson(reader: JsonReader): NetworkDay {
        // Each local starts as null; for an optional property, null after the loop means either
        // that the key was absent or that it held JSON null, and the two cases are not told apart.
        var apartmentNumber: String? = null
        var availableForAddressChange: Boolean? = null
        var availableForCancel: Boolean? = null
        var buildingNumber: String? = null
        var calories: String? = null
        var city: String? = null
        var country: String? = null
        var day: Long? = null
        var dayAsString: String? = null
        var defaultAddress: Boolean? = null
        var deliveryAreaId: Long? = null
        var deliveryAreaPlaceId: Long? = null
        var deliveryCost: BigDecimal? = null
        var deliveryDay: DeliveryDay? = null
        var deliveryHourId: Long? = null
        var deliveryHours: String? = null
        var deliveryHoursList: List<NetworkDeliveryHour>? = null
        var dietId: Long? = null
        var dietName: String? = null
        var dietVariantCaloriesId: Long? = null
        var dietVariantId: Long? = null
        var dietVariantName: String? = null
        var floor: String? = null
        var gateCode: String? = null
        var note: String? = null
        var orderDayId: Long? = null
        var placeOfDelivery: DeliveryType? = null
        var postcode: String? = null
        var staircase: String? = null
        var staircaseCode: String? = null
        var state: DayState? = null
        var street: String? = null
        var userAddressId: Long? = null
        var additionsDisplayName: List<String>? = null
        var caloriesDisplayName: String? = null
        var formattedAddress: String? = null
        var deliveryMethod: DeliveryMethod? = null
        var pickupPoint: NetworkPickupPoint? = null
        var menuType: String? = null

        // The reader must be positioned at the start of an object, otherwise beginObject throws
        // before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 without
            // consuming the name, which is why the -1 branch calls skipName before skipValue; e.g.
            // an extra "price": 12 is dropped instead of failing the read.
            when (reader.selectName(options)) {
                0 -> apartmentNumber = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required property never reaches NetworkDay: e.g.
                // "availableForAddressChange": null fails on this line rather than being left for
                // the missing-property check after the loop.
                1 -> availableForAddressChange = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableForAddressChange", "availableForAddressChange", reader)
                2 -> availableForCancel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableForCancel", "availableForCancel", reader)
                3 -> buildingNumber = nullableStringAdapter.fromJson(reader)
                4 -> calories = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories", "calories", reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                // Required ids such as day go through the primitive longAdapter, while the
                // optional deliveryAreaPlaceId and deliveryHourId use nullableLongAdapter and may
                // stay null.
                7 -> day = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                8 -> dayAsString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayAsString", "dayAsString", reader)
                // defaultAddress is the only optional boolean, so it is read through the boxed
                // adapter and a JSON null is kept as null.
                9 -> defaultAddress = nullableBooleanAdapter.fromJson(reader)
                10 -> deliveryAreaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryAreaId", "deliveryAreaId", reader)
                11 -> deliveryAreaPlaceId = nullableLongAdapter.fromJson(reader)
                12 -> deliveryCost = nullableBigDecimalAdapter.fromJson(reader)
                13 -> deliveryDay = nullableDeliveryDayAdapter.fromJson(reader)
                14 -> deliveryHourId = nullableLongAdapter.fromJson(reader)
                15 -> deliveryHours = nullableStringAdapter.fromJson(reader)
                // An absent or null deliveryHoursList stays null rather than becoming an empty
                // list.
                16 -> deliveryHoursList = nullableListOfNetworkDeliveryHourAdapter.fromJson(reader)
                17 -> dietId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dietId", "dietId", reader)
                18 -> dietName = nullableStringAdapter.fromJson(reader)
                19 -> dietVariantCaloriesId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dietVariantCaloriesId", "dietVariantCaloriesId", reader)
                20 -> dietVariantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dietVariantId", "dietVariantId", reader)
                21 -> dietVariantName = nullableStringAdapter.fromJson(reader)
                22 -> floor = nullableStringAdapter.fromJson(reader)
                23 -> gateCode = nullableStringAdapter.fromJson(reader)
                24 -> note = nullableStringAdapter.fromJson(reader)
                25 -> orderDayId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderDayId", "orderDayId", reader)
                26 -> placeOfDelivery = nullableDeliveryTypeAdapter.fromJson(reader)
                27 -> postcode = nullableStringAdapter.fromJson(reader)
                28 -> staircase = nullableStringAdapter.fromJson(reader)
                29 -> staircaseCode = nullableStringAdapter.fromJson(reader)
                30 -> state = dayStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                31 -> street = nullableStringAdapter.fromJson(reader)
                32 -> userAddressId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAddressId", "userAddressId", reader)
                33 -> additionsDisplayName = nullableListOfStringAdapter.fromJson(reader)
                34 -> caloriesDisplayName = nullableStringAdapter.fromJson(reader)
                35 -> formattedAddress = nullableStringAdapter.fromJson(reader)
                36 -> deliveryMethod = nullableDeliveryMethodAdapter.fromJson(reader)
                37 -> pickupPoint = nullableNetworkPickupPointAdapter.fromJson(reader)
                // menuType holds the last index, 38, so a name appended to options would take
                // index 39 and need a matching branch here.
                38 -> menuType = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // endObject consumes the closing brace, so the caller's reader is left just after this
        // object.
        reader.endObject()

        // Arguments are evaluated in order, so the first missing required property in this list is
        // the one reported: if both "day" and "dietId" are absent, missingProperty names day. An
        // absent "note" simply yields note = null.
        return NetworkDay(
            apartmentNumber = apartmentNumber,
            availableForAddressChange = availableForAddressChange ?: throw Util.missingProperty("availableForAddressChange", "availableForAddressChange", reader),
            availableForCancel = availableForCancel ?: throw Util.missingProperty("availableForCancel", "availableForCancel", reader),
            buildingNumber = buildingNumber,
            calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
            city = city,
            country = country,
            day = day ?: throw Util.missingProperty("day", "day", reader),
            dayAsString = dayAsString ?: throw Util.missingProperty("dayAsString", "dayAsString", reader),
            defaultAddress = defaultAddress,
            deliveryAreaId = deliveryAreaId ?: throw Util.missingProperty("deliveryAreaId", "deliveryAreaId", reader),
            deliveryAreaPlaceId = deliveryAreaPlaceId,
            deliveryCost = deliveryCost,
            deliveryDay = deliveryDay,
            deliveryHourId = deliveryHourId,
            deliveryHours = deliveryHours,
            deliveryHoursList = deliveryHoursList,
            dietId = dietId ?: throw Util.missingProperty("dietId", "dietId", reader),
            dietName = dietName,
            dietVariantCaloriesId = dietVariantCaloriesId ?: throw Util.missingProperty("dietVariantCaloriesId", "dietVariantCaloriesId", reader),
            dietVariantId = dietVariantId ?: throw Util.missingProperty("dietVariantId", "dietVariantId", reader),
            dietVariantName = dietVariantName,
            floor = floor,
            gateCode = gateCode,
            note = note,
            orderDayId = orderDayId ?: throw Util.missingProperty("orderDayId", "orderDayId", reader),
            placeOfDelivery = placeOfDelivery,
            postcode = postcode,
            staircase = staircase,
            staircaseCode = staircaseCode,
            state = state ?: throw Util.missingProperty("state", "state", reader),
            street = street,
            userAddressId = userAddressId ?: throw Util.missingProperty("userAddressId", "userAddressId", reader),
            additionsDisplayName = additionsDisplayName,
            caloriesDisplayName = caloriesDisplayName,
            formattedAddress = formattedAddress,
            deliveryMethod = deliveryMethod,
            pickupPoint = pickupPoint,
            menuType = menuType
        )
    }

    /**
     * Writes all 39 properties in options order under the names fromJson reads, including optional
     * ones whose value is null; whether those null entries appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkDay?) {
        // A null NetworkDay is rejected rather than written as JSON null; to allow it, the adapter
        // has to be wrapped with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name call must be followed by exactly one value, which the child adapter writes;
        // nested types such as deliveryDay or pickupPoint write their whole sub-value right after
        // their name.
        writer.name("apartmentNumber")
        nullableStringAdapter.toJson(writer, value_.apartmentNumber)
        writer.name("availableForAddressChange")
        // Passing these properties to the non-null booleanAdapter and longAdapter compiles only
        // because the matching NetworkDay properties are non-null, so the primitive adapters never
        // receive null here.
        booleanAdapter.toJson(writer, value_.availableForAddressChange)
        writer.name("availableForCancel")
        booleanAdapter.toJson(writer, value_.availableForCancel)
        writer.name("buildingNumber")
        nullableStringAdapter.toJson(writer, value_.buildingNumber)
        writer.name("calories")
        stringAdapter.toJson(writer, value_.calories)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("day")
        longAdapter.toJson(writer, value_.day)
        writer.name("dayAsString")
        stringAdapter.toJson(writer, value_.dayAsString)
        writer.name("defaultAddress")
        // defaultAddress is written through the boxed adapter, so a null value becomes a JSON null
        // entry instead of failing.
        nullableBooleanAdapter.toJson(writer, value_.defaultAddress)
        writer.name("deliveryAreaId")
        longAdapter.toJson(writer, value_.deliveryAreaId)
        writer.name("deliveryAreaPlaceId")
        nullableLongAdapter.toJson(writer, value_.deliveryAreaPlaceId)
        writer.name("deliveryCost")
        nullableBigDecimalAdapter.toJson(writer, value_.deliveryCost)
        writer.name("deliveryDay")
        nullableDeliveryDayAdapter.toJson(writer, value_.deliveryDay)
        writer.name("deliveryHourId")
        nullableLongAdapter.toJson(writer, value_.deliveryHourId)
        writer.name("deliveryHours")
        nullableStringAdapter.toJson(writer, value_.deliveryHours)
        writer.name("deliveryHoursList")
        nullableListOfNetworkDeliveryHourAdapter.toJson(writer, value_.deliveryHoursList)
        writer.name("dietId")
        longAdapter.toJson(writer, value_.dietId)
        writer.name("dietName")
        nullableStringAdapter.toJson(writer, value_.dietName)
        writer.name("dietVariantCaloriesId")
        longAdapter.toJson(writer, value_.dietVariantCaloriesId)
        writer.name("dietVariantId")
        longAdapter.toJson(writer, value_.dietVariantId)
        writer.name("dietVariantName")
        nullableStringAdapter.toJson(writer, value_.dietVariantName)
        writer.name("floor")
        nullableStringAdapter.toJson(writer, value_.floor)
        writer.name("gateCode")
        nullableStringAdapter.toJson(writer, value_.gateCode)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("orderDayId")
        longAdapter.toJson(writer, value_.orderDayId)
        writer.name("placeOfDelivery")
        nullableDeliveryTypeAdapter.toJson(writer, value_.placeOfDelivery)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("staircase")
        nullableStringAdapter.toJson(writer, value_.staircase)
        writer.name("staircaseCode")
        nullableStringAdapter.toJson(writer, value_.staircaseCode)
        writer.name("state")
        dayStateAdapter.toJson(writer, value_.state)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("userAddressId")
        longAdapter.toJson(writer, value_.userAddressId)
        writer.name("additionsDisplayName")
        nullableListOfStringAdapter.toJson(writer, value_.additionsDisplayName)
        writer.name("caloriesDisplayName")
        nullableStringAdapter.toJson(writer, value_.caloriesDisplayName)
        writer.name("formattedAddress")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("deliveryMethod")
        nullableDeliveryMethodAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("pickupPoint")
        nullableNetworkPickupPointAdapter.toJson(writer, value_.pickupPoint)
        writer.name("menuType")
        nullableStringAdapter.toJson(writer, value_.menuType)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type; the 32 is only the builder's initial capacity
     * and does not limit the text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NetworkDay)".let { s -> buildString(32) { append(s) } }
}
