package io.miniapp.core.openplatform.common.apis

import io.miniapp.core.openplatform.common.apis.data.AppInviteDto
import io.miniapp.core.openplatform.common.apis.data.AppShareInfoResp
import io.miniapp.core.openplatform.common.apis.data.AuthParams
import io.miniapp.core.openplatform.common.apis.data.BotDto
import io.miniapp.core.openplatform.common.apis.data.CustomMethodsParams
import io.miniapp.core.openplatform.common.apis.data.CustomMethodsResp
import io.miniapp.core.openplatform.common.apis.data.DAppDto
import io.miniapp.core.openplatform.common.apis.data.InlineButtonCallbackParams
import io.miniapp.core.openplatform.common.apis.data.LaunchDAppDto
import io.miniapp.core.openplatform.common.apis.data.LaunchMiniAppDto
import io.miniapp.core.openplatform.common.apis.data.LaunchParams
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.common.apis.data.MiniAppResponse
import io.miniapp.core.openplatform.common.apis.data.VerifierDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The open platform's REST endpoints, relative to the platform base URL. Only "auth" is called
 * without a session token.
 */
interface OpenServiceApi {
    /** Trades an id token, checked by the verifier, for a session token. */
    @POST("auth")
    suspend fun auth(@Body params: AuthParams): VerifierDto

    /** A mini app by the identifier its bot gives it. */
    @GET("bots/{bot}/miniapps/{identifier}")
    suspend fun getMiniAppByName(@Path("bot") bot: String, @Path("identifier") identifier: String): MiniAppDto

    /** The mini apps with the given ids; every mini app when no id is given. */
    @GET("miniapps")
    suspend fun getMiniApps(@Query("ids") list: List<String>): MiniAppResponse

    @GET("miniapps/{id}")
    suspend fun getMiniAppInfo(@Path("id") appId: String): MiniAppDto

    /** A short invite link for the given parameters (app_id and the mini app's own). */
    @POST("miniapps/invite")
    suspend fun createInvite(@Body params: Map<String, String>): AppInviteDto

    @GET("miniapps/{id}/share")
    suspend fun getShareInfo(@Path("id") appId: String): AppShareInfoResp

    @POST("bots/callback")
    suspend fun inlineButtonCallback(@Body params: InlineButtonCallbackParams): Unit

    @POST("miniapps/custom-method")
    suspend fun callCustomMethod(@Body params: CustomMethodsParams): CustomMethodsResp

    /** The URL to load for a mini app, signed for the launching user. */
    @POST("miniapps/launch")
    suspend fun launch(@Body params: LaunchParams): LaunchMiniAppDto

    @GET("dapps/{id}")
    suspend fun getDAppInfo(@Path("id") appId: String): DAppDto

    /** Where to send the user for a DApp URL, and whether it is known to be risky. */
    @GET("dapps/launch")
    suspend fun launchDApp(@Query("url") url: String, @Query("id") id: String): LaunchDAppDto

    @GET("bots/{id}")
    suspend fun getBotInfo(@Path("id") appId: String): BotDto
}
