package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import io.valleria.chat.api.session.events.model.Event

/** One answer of the sync endpoint: what changed since the previous batch token. */
data class SyncResponse(
        @Json(name = "account_data") val accountData: UserAccountDataSyncResponse? = null,
        @Json(name = "next_batch") val nextBatch: String? = null,
        @Json(name = "presence") val presence: PresenceSyncResponse? = null,
        @Json(name = "to_device") val toDevice: ToDeviceSyncResponse? = null,
        @Json(name = "rooms") val rooms: RoomsSyncResponse? = null,
        @Json(name = "device_lists") val deviceLists: DeviceListResponse? = null,
        @Json(name = "device_one_time_keys_count") val deviceOneTimeKeysCount: DeviceOneTimeKeysCountSyncResponse? = null,
        @Json(name = "device_unused_fallback_key_types") val deviceUnusedFallbackKeyTypes: List<String>? = null
)

data class UserAccountDataSyncResponse(@Json(name = "events") val list: List<Event>? = null)

data class PresenceSyncResponse(@Json(name = "events") val events: List<Event>? = null)

data class ToDeviceSyncResponse(@Json(name = "events") val events: List<Event>? = null)

/** Users whose devices changed, and users no longer sharing a room with this one. */
data class DeviceListResponse(
        @Json(name = "changed") val changed: List<String>? = null,
        @Json(name = "left") val left: List<String>? = null
)

data class DeviceOneTimeKeysCountSyncResponse(@Json(name = "signed_curve25519") val signedCurve25519: Int? = null)

data class RoomsSyncResponse(
        @Json(name = "join") val join: Map<String, RoomSync> = emptyMap(),
        @Json(name = "invite") val invite: Map<String, InvitedRoomSync> = emptyMap(),
        @Json(name = "leave") val leave: Map<String, RoomSync> = emptyMap()
)

/** What changed in one room: its state, timeline, receipts and typing, its account data and counts. */
data class RoomSync(
        @Json(name = "state") val state: RoomSyncState? = null,
        @Json(name = "timeline") val timeline: RoomSyncTimeline? = null,
        @Json(name = "ephemeral") val ephemeral: RoomSyncEphemeral? = null,
        @Json(name = "account_data") val accountData: RoomSyncAccountData? = null,
        @Json(name = "unread_notifications") val unreadNotifications: RoomSyncUnreadNotifications? = null,
        @Json(name = "summary") val summary: RoomSyncSummary? = null
)

data class RoomSyncState(@Json(name = "events") val events: List<Event>? = null)

data class RoomSyncTimeline(
        @Json(name = "events") val events: List<Event>? = null,
        @Json(name = "limited") val limited: Boolean = false,
        @Json(name = "prev_batch") val prevToken: String? = null
)

data class RoomSyncEphemeral(@Json(name = "events") val events: List<Event>? = null)

data class RoomSyncAccountData(@Json(name = "events") val events: List<Event>? = null)

data class RoomSyncUnreadNotifications(
        @Json(name = "notification_count") val notificationCount: Int? = null,
        @Json(name = "highlight_count") val highlightCount: Int? = null
)

data class RoomSyncSummary(
        @Json(name = "m.heroes") val heroes: List<String> = emptyList(),
        @Json(name = "m.joined_member_count") val joinedMembersCount: Int? = null,
        @Json(name = "m.invited_member_count") val invitedMembersCount: Int? = null
)

data class InvitedRoomSync(@Json(name = "invite_state") val inviteState: RoomInviteState? = null)

data class RoomInviteState(@Json(name = "events") val events: List<Event> = emptyList())
