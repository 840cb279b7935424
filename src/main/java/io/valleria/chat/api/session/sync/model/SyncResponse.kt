package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.common.event.UserAccountDataSync

/**
 * The answer of the homeserver to a sync: what changed since the token of the previous one, and
 * [nextBatch], the token of the next.
 */
@JsonClass(generateAdapter = true)
data class SyncResponse(
    @Json(name = "account_data") val accountData: UserAccountDataSync? = null,
    @Json(name = "next_batch") val nextBatch: String? = null,
    @Json(name = "rooms") val rooms: RoomsSyncResponse? = null,
    @Json(name = "presence") val presence: PresenceSyncResponse? = null,
    @Json(name = "to_device") val toDevice: ToDeviceSyncResponse? = null,
    @Json(name = "device_lists") val deviceLists: DeviceListResponse? = null,
    @Json(name = "device_one_time_keys_count") val deviceOneTimeKeysCount: DeviceOneTimeKeysCountSyncResponse? = null,
    @Json(name = "device_unused_fallback_key_types") val deviceUnusedFallbackKeyTypes: List<String>? = null
)
