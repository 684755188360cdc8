package pl.garrofen.base.network.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import pl.garrofen.base.ui.string.RString

class SafeRStringAdapter(
    private val delegate: JsonAdapter<RString>
) : JsonAdapter<RString>() {

    /**
     * Any failure in the delegate turns into null, so one bad value does not fail the enclosing
     * object. The delegate reads from a peeked copy and the value is then skipped on the reader.
     */
    override fun fromJson(reader: JsonReader): RString? = (try {
        delegate.fromJson(reader.peekJson())
    } catch (e: Exception) {
        null
    }).also { reader.skipValue() }

    override fun toJson(writer: JsonWriter, value: RString?) {
        // Writing is not guarded; delegate exceptions propagate.
        delegate.toJson(writer, value)
    }
}
