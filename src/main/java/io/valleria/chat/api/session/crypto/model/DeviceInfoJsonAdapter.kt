/*
 * Maps a DeviceInfo to and from a JSON object with six snake_case keys. fromJson reads the keys it
 * knows into locals and records in a bit mask which ones it saw, and the mask then chooses between
 * the plain constructor and the one that fills in defaults. toJson writes all six keys in a fixed
 * order, sharing one string adapter and one Long adapter.
 */
package io.valleria.chat.api.session.crypto.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    /**
     * selectName returns a key's index in this list, 0 to 5, and fromJson's branches and mask bits
     * follow the same order; an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "device_id", "display_name", "last_seen_ts", "last_seen_ip", "last_seen_user_agent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "lastSeenTs")

    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var userId: String? = null
        var deviceId: String? = null
        var displayName: String? = null
        var lastSeenTs: Long? = null
        var lastSeenIp: String? = null
        var lastSeenUserAgent: String? = null
        // All bits are set at first, and a set bit means "use the default". Reading a key clears
        // its bit, so device_id at index 1 clears bit 1 with 0xfffffffd. An explicit null also
        // counts as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastSeenTs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastSeenIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    lastSeenUserAgent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all six keys leaves -1 with its low six bits cleared, which is 0xffffffc0, so
        // every value came from the JSON and the plain constructor fits.
        if (mask0 == 0xffffffc0.toInt()) {
            return DeviceInfo(
                userId = userId,
                deviceId = deviceId,
                displayName = displayName,
                lastSeenTs = lastSeenTs,
                lastSeenIp = lastSeenIp,
                lastSeenUserAgent = lastSeenUserAgent,
            )
        }
        // This constructor takes the six values, then the mask and a marker, and gives every
        // parameter whose bit is still set its default; JSON with only device_id passes mask
        // 0xfffffffd.
        val localConstructor = this.constructorRef ?: DeviceInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            userId,
            deviceId,
            displayName,
            lastSeenTs,
            lastSeenIp,
            lastSeenUserAgent,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
        // A null DeviceInfo is refused; writing a nullable one needs the adapter wrapped in
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("last_seen_ts")
        nullableLongAdapter.toJson(writer, value_.lastSeenTs)
        writer.name("last_seen_ip")
        nullableStringAdapter.toJson(writer, value_.lastSeenIp)
        writer.name("last_seen_user_agent")
        nullableStringAdapter.toJson(writer, value_.lastSeenUserAgent)
        writer.endObject()
    }
}
