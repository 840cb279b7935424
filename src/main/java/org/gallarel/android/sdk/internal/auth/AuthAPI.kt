package org.gallarel.android.sdk.internal.auth

import io.valleria.auth.api.auth.data.Credentials
import io.valleria.auth.api.auth.login.RegionContent
import org.gallarel.android.sdk.internal.auth.data.AddThreePidRegistrationParams
import org.gallarel.android.sdk.internal.auth.data.AddThreePidRegistrationResponse
import org.gallarel.android.sdk.internal.auth.data.LoginFlowResponse
import org.gallarel.android.sdk.internal.auth.data.ResetPasswordMailConfirmed
import org.gallarel.android.sdk.internal.auth.data.ValidationCodeBody
import org.gallarel.android.sdk.internal.auth.registration.RegistrationParams
import org.gallarel.android.sdk.internal.auth.registration.SuccessResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The homeserver's unauthenticated endpoints: versions, login, registration and password reset. */
internal interface AuthAPI {

    @GET("_matrix/client/versions")
    suspend fun versions(): Map<String, @JvmSuppressWildcards Any?>

    @GET("_matrix/client/v3/login")
    suspend fun getLoginFlows(): LoginFlowResponse

    /** The body is a password or token login: type, identifier, password or token, device fields. */
    @POST("_matrix/client/v3/login")
    suspend fun login(@Body loginParams: Map<String, @JvmSuppressWildcards Any?>): Credentials

    @POST("_matrix/client/v3/register")
    suspend fun register(@Body registrationParams: RegistrationParams): Credentials

    @GET("_matrix/client/v3/register/available")
    suspend fun registerAvailable(@Query("username") username: String): Map<String, @JvmSuppressWildcards Any?>

    /** threePid is "email" or "msisdn". */
    @POST("_matrix/client/v3/register/{threePid}/requestToken")
    suspend fun add3Pid(@Path("threePid") threePid: String, @Body params: AddThreePidRegistrationParams): AddThreePidRegistrationResponse

    /** Sends a text message code to the submit URL that add3Pid gave. */
    @POST
    suspend fun validate3Pid(@Url url: String, @Body params: ValidationCodeBody): SuccessResult

    @POST("_matrix/client/v3/account/password/email/requestToken")
    suspend fun resetPassword(@Body params: AddThreePidRegistrationParams): AddThreePidRegistrationResponse

    @POST("_matrix/client/v3/account/password")
    suspend fun resetPasswordMailConfirmed(@Body params: ResetPasswordMailConfirmed)

    /** The region the homeserver places this client in. */
    @GET("_matrix/client/v3/region")
    suspend fun getRegion(): RegionContent
}
