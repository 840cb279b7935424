/*
 * Lists the account's pushers and removes one, both through PushersAPI. Listing maps raw JSON
 * entries to Pusher. Removal builds its own JSON body, so the null kind reaches the server instead
 * of being dropped.
 */
package org.gallarel.android.sdk.internal.session.pushers

import io.valleria.chat.api.session.pushers.Pusher
import io.valleria.chat.api.session.pushers.PushersService
import io.valleria.common.di.MoshiProvider
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import io.valleria.common.utils.MoshiTypes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class DefaultPushersService(
        private val pushersAPI: PushersAPI,
        private val globalErrorReceiver: NetworkEventListener?
) : PushersService {

    /**
     * A missing pushers list gives no pushers, and entries that are not JSON objects are skipped.
     * pushkey, kind and app_id are read with a hard cast to String. The display names and data.url
     * are read as optional strings.
     */
    override suspend fun getPushers(): List<Pusher> {
        val response = executeRequest(globalErrorReceiver) { pushersAPI.getPushers() }
        return (response["pushers"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { json ->
            Pusher(
                    pushKey = json["pushkey"] as String,
                    kind = json["kind"] as String,
                    appId = json["app_id"] as String,
                    appDisplayName = json["app_display_name"] as? String,
                    deviceDisplayName = json["device_display_name"] as? String,
                    url = (json["data"] as? Map<*, *>)?.get("url") as? String
            )
        }
    }

    override suspend fun removePusher(pusher: Pusher) {
        // A pusher whose kind is null is deleted: the null is written out, which the JSON converter would drop.
        val body = MoshiProvider.providesMoshi().adapter<Map<String, Any?>>(MoshiTypes.mapType).serializeNulls()
                .toJson(mapOf("pushkey" to pusher.pushKey, "app_id" to pusher.appId, "kind" to null))
        // The body is already JSON, so it goes out as a RequestBody and the Retrofit converter
        // does not touch it.
        executeRequest(globalErrorReceiver) { pushersAPI.setPusher(body.toRequestBody("application/json".toMediaType())) }
    }
}
