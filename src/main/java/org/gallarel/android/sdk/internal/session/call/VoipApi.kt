/*
 * Declares the homeserver's TURN server request, answered as a TurnServerResponse.
 */
package org.gallarel.android.sdk.internal.session.call

import io.valleria.chat.api.session.call.TurnServerResponse
import retrofit2.http.GET

internal interface VoipApi {
    @GET("_matrix/client/v3/voip/turnServer")
    suspend fun getTurnServer(): TurnServerResponse
}
