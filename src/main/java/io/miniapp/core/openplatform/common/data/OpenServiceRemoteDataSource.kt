/*
 * Implements BotApi by forwarding each method to an OpenServiceApi proxy built by Retrofit and
 * wrapping the reply in a cold Flow. Calling a method sends nothing: the request is made only when
 * the returned flow is collected, and each new collection repeats it. Every flow emits one value
 * after its service call returns, and then completes; an exception thrown by the call reaches the
 * collector instead. The proxy is the only state, so the methods can be called in any order.
 */
package io.miniapp.core.openplatform.common.data

import app.display.BotApi
import io.miniapp.core.openplatform.common.apis.OpenServiceApi
import io.miniapp.core.openplatform.common.apis.data.AppInviteDto
import io.miniapp.core.openplatform.common.apis.data.AppShareInfoResp
import io.miniapp.core.openplatform.common.apis.data.AuthParams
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
import io.miniapp.core.openplatform.common.network.OkHttpClientProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OpenServiceRemoteDataSource : BotApi {

    /**
     * Built once per instance from the shared Retrofit factory, so each data source holds its own
     * proxy.
     */
    private val api: OpenServiceApi =
        OkHttpClientProvider.retrofitFactory().create(OpenServiceApi::class.java)

    override suspend fun sendRequest(url: String, id: String): Flow<VerifierDto> {
        return flow {
            // The url becomes the verifier and the id is sent under the id_token option key.
            val response = api.auth(AuthParams(
                verifier = url,
                options = mapOf("id_token" to id)
            ))
            emit(response)
        }
    }

    override suspend fun postRequest(appId: String, url: String): Flow<MiniAppDto> {
        return flow {
            // The second argument goes first to the service call.
            val response = api.getMiniAppByName(url, appId)
            emit(response)
        }
    }

    override suspend fun sendList(url: List<String>): Flow<MiniAppResponse> {
        return flow {
                // The list is forwarded as given, so an empty or duplicate-containing list reaches
                // the service unchanged.
                val response = api.getMiniApps(list = url)
                emit(response)
        }
    }

    override suspend fun getStatus(appId: String): Flow<MiniAppDto> {
        return flow {
            val response = api.getMiniAppInfo(
                appId = appId)
            emit(response)
        }
    }

    override suspend fun sendMap( request: Map<String, String>): Flow<AppInviteDto> {
        return flow {
            val response = api.createInvite(request)
            emit(response)
        }
    }

    override suspend fun getInfo(id: String): Flow<AppShareInfoResp> {
        return flow {
            val response = api.getShareInfo(id)
            emit(response)
        }
    }

    override suspend fun handleInlineButton(params: InlineButtonCallbackParams): Flow<Unit> {
        return flow {
            // The reply is discarded; the Unit emitted after the call tells the collector only
            // that it finished without throwing.
            api.inlineButtonCallback(params)
            emit(Unit)
        }
    }

    override suspend fun callCustomMethod(params: CustomMethodsParams): Flow<String?> {
        return flow {
            val result = api.callCustomMethod(params)
            // Only the result field is passed on, and it may be null.
            emit(result.result)
        }
    }

    override suspend fun launch(params: LaunchParams): Flow<LaunchMiniAppDto> {
        return flow {
            val response = api.launch(params = params)
            emit(response)
        }
    }

    override suspend fun cancelRequest(dAppId: String): Flow<DAppDto> {
        return flow {
            // Looks up dApp info, sending dAppId as the appId argument.
            val response = api.getDAppInfo(
                appId = dAppId
            )
            emit(response)
        }
    }

    override suspend fun updateRequest(url: String, id: String): Flow<LaunchDAppDto> {
        return flow {
            // Both arguments are passed positionally, in the order they are received.
            val response = api.launchDApp(url, id)
            emit(response)
        }
    }

    override suspend fun getBotInfo(appId: String): Flow<BotDto> {
        return flow {
            val response = api.getBotInfo(
                appId = appId
            )
            emit(response)
        }
    }
}
