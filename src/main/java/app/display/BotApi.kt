/*
 * Declares the open platform's mini-app and DApp calls. Each takes app ids, URLs, strings or
 * parameter objects, and each yields a Flow of a typed result. The interface keeps no state and
 * requires no order of calls; an implementation decides how each call is carried out.
 */
package app.display

import io.miniapp.core.openplatform.common.apis.data.AppInviteDto
import io.miniapp.core.openplatform.common.apis.data.AppShareInfoResp
import io.miniapp.core.openplatform.common.apis.data.BotDto
import io.miniapp.core.openplatform.common.apis.data.CustomMethodsParams
import io.miniapp.core.openplatform.common.apis.data.DAppDto
import io.miniapp.core.openplatform.common.apis.data.InlineButtonCallbackParams
import io.miniapp.core.openplatform.common.apis.data.LaunchDAppDto
import io.miniapp.core.openplatform.common.apis.data.LaunchMiniAppDto
import io.miniapp.core.openplatform.common.apis.data.LaunchParams
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.common.apis.data.MiniAppResponse
import io.miniapp.core.openplatform.common.apis.data.VerifierDto
import kotlinx.coroutines.flow.Flow

/**
 * Every call suspends and returns a cold flow of its result.
 */
interface BotApi {
    suspend fun updateRequest(url: String, id: String): Flow<LaunchDAppDto>

    suspend fun postRequest(appId: String, url: String): Flow<MiniAppDto>

    suspend fun sendRequest(url: String, id: String): Flow<VerifierDto>

    suspend fun getInfo(id: String): Flow<AppShareInfoResp>

    /**
     * Yields the same MiniAppDto type as postRequest but takes only the app id.
     */
    suspend fun getStatus(appId: String): Flow<MiniAppDto>

    /**
     * The flow carries Unit, so collectors learn only that the call completed, with no data back.
     */
    suspend fun handleInlineButton(params: InlineButtonCallbackParams): Flow<Unit>

    suspend fun cancelRequest(dAppId: String): Flow<DAppDto>

    suspend fun getBotInfo(appId: String): Flow<BotDto>

    suspend fun launch(params: LaunchParams): Flow<LaunchMiniAppDto>

    /**
     * The element type is a nullable String, so collectors must handle a null emission.
     */
    suspend fun callCustomMethod(params: CustomMethodsParams): Flow<String?>

    /**
     * Takes a whole list of strings in a single call.
     */
    suspend fun sendList(url: List<String>): Flow<MiniAppResponse>

    /**
     * Takes all of its arguments as one map of string keys to string values.
     */
    suspend fun sendMap(request: Map<String, String>): Flow<AppInviteDto>
}
