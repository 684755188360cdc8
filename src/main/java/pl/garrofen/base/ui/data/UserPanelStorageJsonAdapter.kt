/*
 * Converts UserPanelStorage to and from JSON with Moshi adapters for lists, longs and strings.
 * fromJson builds the object with its no-argument constructor and then overwrites only the
 * properties the JSON supplied, so absent keys keep the class defaults instead of throwing.
 * Non-null fields reject an explicit JSON null. logo and city accept null and use flags to tell
 * "sent as null" apart from "not sent". toJson writes all eight properties in a fixed order.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPanelStorageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPanelStorage>() {
  /**
   * The positions 0 to 7 here are what selectName returns, and they must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dietVariants", "userId", "login",
      "firstName", "lastName", "logo", "code", "city")

  private val listOfActiveDietAdapter: JsonAdapter<List<ActiveDiet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActiveDiet::class.java),
      emptySet(), "dietVariants")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  /**
   * This one adapter is shared by login, firstName, lastName and code, and all four reject a JSON
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "login")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  override fun toString(): String =
      buildString(38) { append("GeneratedJsonAdapter(").append("UserPanelStorage").append(')') }

  override fun fromJson(reader: JsonReader): UserPanelStorage {
    var dietVariants: List<ActiveDiet>? = null
    var userId: Long? = null
    var login: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var logo: String? = null
    // logo and city need these flags because null is a valid decoded value for them, so a null
    // local cannot show whether the key was present.
    var logoSet: Boolean = false
    var code: String? = null
    var city: String? = null
    var cityIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this list throws immediately, even though an absent key would simply
        // keep the default.
        0 -> dietVariants = listOfActiveDietAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dietVariants", "dietVariants", reader)
        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        2 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
            reader)
        3 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        4 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        5 -> {
          logo = nullableStringAdapter.fromJson(reader)
          logoSet = true
        }
        6 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        7 -> {
          city = nullableStringAdapter.fromJson(reader)
          cityIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are assigned after construction, which requires UserPanelStorage to have a
    // no-argument constructor and mutable properties.
    val result = UserPanelStorage()
    // When a key was absent, the elvis operator writes the constructor default back onto itself,
    // leaving it unchanged.
    result.dietVariants = dietVariants ?: result.dietVariants
    result.userId = userId ?: result.userId
    result.login = login ?: result.login
    result.firstName = firstName ?: result.firstName
    result.lastName = lastName ?: result.lastName
    // For example, {"logo":null} sets logo to null even if the default is not null, while JSON
    // without "logo" leaves the default in place.
    if (logoSet) {
      result.logo = logo
    }
    result.code = code ?: result.code
    if (cityIsSet) {
      result.city = city
    }
    return result
  }

  /**
   * A null value throws here; wrap this adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: UserPanelStorage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dietVariants")
    listOfActiveDietAdapter.toJson(writer, value_.dietVariants)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.endObject()
  }
}
