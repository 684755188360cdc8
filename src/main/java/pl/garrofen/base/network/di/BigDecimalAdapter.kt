/*
 * Converts BigDecimal to and from JSON text. Reading parses the next string and gives null when it
 * cannot be parsed. Writing emits toPlainString, so 1E+3 is written as "1000".
 */
package pl.garrofen.base.network.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter : JsonAdapter<BigDecimal>() {

    @FromJson
    override fun fromJson(reader: JsonReader): BigDecimal? {
        val string = reader.nextString()
        return string.toBigDecimalOrNull()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value?.toPlainString())
    }
}
