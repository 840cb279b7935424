/*
 * Turns the top-level sync JSON object into a SyncResponse and back. Each of its eight known keys
 * is handed to an adapter for that section's type, built once from the Moshi instance. The "rooms"
 * section goes on to the RoomsSyncResponse adapter, and from there to the room-level adapters.
 * fromJson reads keys in any order, skips unknown ones along with their values, and clears one bit
 * of mask0 for each key seen. The mask decides between the direct constructor and the reflective
 * defaults constructor cached in constructorRef. toJson mirrors the read side, writing the eight
 * keys in their declared order.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.valleria.common.event.UserAccountDataSync
import java.lang.reflect.Constructor

internal class SyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SyncResponse>() {
    /**
     * Positions in this list are the selectName results and the mask bit numbers, from
     * "account_data" at 0 to "device_unused_fallback_key_types" at 7. Reordering the list without
     * changing the branches and masks below would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_data", "next_batch", "rooms", "presence", "to_device", "device_lists", "device_one_time_keys_count", "device_unused_fallback_key_types")

    private val nullableUserAccountDataSyncAdapter: JsonAdapter<UserAccountDataSync?> =
        moshi.adapter(UserAccountDataSync::class.java, emptySet(), "accountData")

    /**
     * Used only for "next_batch"; a null token and an absent one both leave nextBatch null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextBatch")

    private val nullableRoomsSyncResponseAdapter: JsonAdapter<RoomsSyncResponse?> =
        moshi.adapter(RoomsSyncResponse::class.java, emptySet(), "rooms")

    private val nullablePresenceSyncResponseAdapter: JsonAdapter<PresenceSyncResponse?> =
        moshi.adapter(PresenceSyncResponse::class.java, emptySet(), "presence")

    private val nullableToDeviceSyncResponseAdapter: JsonAdapter<ToDeviceSyncResponse?> =
        moshi.adapter(ToDeviceSyncResponse::class.java, emptySet(), "toDevice")

    private val nullableDeviceListResponseAdapter: JsonAdapter<DeviceListResponse?> =
        moshi.adapter(DeviceListResponse::class.java, emptySet(), "deviceLists")

    private val nullableDeviceOneTimeKeysCountSyncResponseAdapter: JsonAdapter<DeviceOneTimeKeysCountSyncResponse?> =
        moshi.adapter(DeviceOneTimeKeysCountSyncResponse::class.java, emptySet(), "deviceOneTimeKeysCount")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "deviceUnusedFallbackKeyTypes")

    @Volatile
    private var constructorRef: Constructor<SyncResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SyncResponse)"

    override fun fromJson(reader: JsonReader): SyncResponse {
        var accountData: UserAccountDataSync? = null
        var nextBatch: String? = null
        var rooms: RoomsSyncResponse? = null
        var presence: PresenceSyncResponse? = null
        var toDevice: ToDeviceSyncResponse? = null
        var deviceLists: DeviceListResponse? = null
        var deviceOneTimeKeysCount: DeviceOneTimeKeysCountSyncResponse? = null
        var deviceUnusedFallbackKeyTypes: List<String>? = null
        // Each branch below clears bit n for index n by AND-ing with -1 minus that bit; index 3,
        // for example, uses 0xfffffff7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountData = nullableUserAccountDataSyncAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nextBatch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rooms = nullableRoomsSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    presence = nullablePresenceSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    toDevice = nullableToDeviceSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    deviceLists = nullableDeviceListResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    deviceOneTimeKeysCount = nullableDeviceOneTimeKeysCountSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    deviceUnusedFallbackKeyTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Skipping the value keeps the reader positioned on the next name, so unknown
                    // sections of any depth do not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with the low eight bits cleared, so this path needs all eight keys. A
        // response with only "next_batch" and "rooms" gives mask0 = -1 and 0xfffffffd and
        // 0xfffffffb = 0xfffffff9. That response takes the reflective path, with the other six
        // properties taken from their defaults.
        if (mask0 == 0xffffff00.toInt()) {
            return SyncResponse(
                accountData = accountData,
                nextBatch = nextBatch,
                rooms = rooms,
                presence = presence,
                toDevice = toDevice,
                deviceLists = deviceLists,
                deviceOneTimeKeysCount = deviceOneTimeKeysCount,
                deviceUnusedFallbackKeyTypes = deviceUnusedFallbackKeyTypes,
            )
        }
        // The parameter list must match SyncResponse's properties in declared order, followed by
        // the Int mask and the marker. Adding, removing or reordering a property changes this
        // signature, and the lookup would then throw NoSuchMethodException.
        val localConstructor = this.constructorRef ?: SyncResponse::class.java.getDeclaredConstructor(
            UserAccountDataSync::class.java,
            String::class.java,
            RoomsSyncResponse::class.java,
            PresenceSyncResponse::class.java,
            ToDeviceSyncResponse::class.java,
            DeviceListResponse::class.java,
            DeviceOneTimeKeysCountSyncResponse::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask is passed as is. The defaults constructor inspects only the low bits that
        // belong to its parameters, so the high bits, which are always set, have no effect.
        return localConstructor.newInstance(
            accountData,
            nextBatch,
            rooms,
            presence,
            toDevice,
            deviceLists,
            deviceOneTimeKeysCount,
            deviceUnusedFallbackKeyTypes,
            mask0,
            null,
        )
    }

    /**
     * Null-valued sections are written as a name followed by null. With a writer whose
     * serializeNulls is off, those names are dropped from the output.
     */
    override fun toJson(writer: JsonWriter, value_: SyncResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_data")
        nullableUserAccountDataSyncAdapter.toJson(writer, value_.accountData)
        writer.name("next_batch")
        nullableStringAdapter.toJson(writer, value_.nextBatch)
        writer.name("rooms")
        nullableRoomsSyncResponseAdapter.toJson(writer, value_.rooms)
        writer.name("presence")
        nullablePresenceSyncResponseAdapter.toJson(writer, value_.presence)
        writer.name("to_device")
        nullableToDeviceSyncResponseAdapter.toJson(writer, value_.toDevice)
        writer.name("device_lists")
        nullableDeviceListResponseAdapter.toJson(writer, value_.deviceLists)
        writer.name("device_one_time_keys_count")
        nullableDeviceOneTimeKeysCountSyncResponseAdapter.toJson(writer, value_.deviceOneTimeKeysCount)
        writer.name("device_unused_fallback_key_types")
        nullableListOfStringAdapter.toJson(writer, value_.deviceUnusedFallbackKeyTypes)
        writer.endObject()
    }
}
