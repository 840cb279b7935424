/*
 * Posts a wallet-signature verification request to a cloud function and returns the decoded
 * answer. Each execute builds a Retrofit service whose base is the URL given in Params. It creates
 * CloudFunctionAPI on that service and posts the params as the JSON body through executeRequest.
 */
package org.gallarel.android.sdk.internal.cloud.firebase

import dagger.Lazy
import io.valleria.chat.api.cloud.data.VerifyWalletSignatureDto
import io.valleria.chat.api.cloud.data.VerifyWalletSignatureParams
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.executeRequest
import io.valleria.common.task.Task
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.POST

/** Calls the verifyWalletSignature cloud function at [Params.functionsUrl]. */
internal class DefaultFirebaseCloudFunctionTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory
) : Task<DefaultFirebaseCloudFunctionTask.Params, VerifyWalletSignatureDto> {

    /**
     * functionsUrl serves as the base of the Retrofit service, and the relative path
     * "verifyWalletSignature" is resolved against it; params is sent unchanged as the body.
     */
    data class Params(val functionsUrl: String, val params: VerifyWalletSignatureParams)

    internal interface CloudFunctionAPI {
        @POST("verifyWalletSignature")
        suspend fun verifyWalletSignature(@Body params: VerifyWalletSignatureParams): VerifyWalletSignatureDto
    }

    override suspend fun execute(params: Params): VerifyWalletSignatureDto {
        // A new service is built on every call, so two calls can target different function URLs;
        // the OkHttpClient is handed over still wrapped in Lazy.
        val api = retrofitFactory.create(okHttpClient, params.functionsUrl).create(CloudFunctionAPI::class.java)
        // The suspend API method returns the decoded DTO directly; executeRequest gets null as its
        // first argument.
        return executeRequest(null) { api.verifyWalletSignature(params.params) }
    }
}
