package org.gallarel.android.sdk.internal.session.user

import okhttp3.RequestBody
import org.gallarel.android.sdk.internal.session.user.model.SearchUsersParams
import org.gallarel.android.sdk.internal.session.user.model.SearchUsersResponse
import org.gallarel.android.sdk.internal.session.user.model.UserIdTokenBody
import org.gallarel.android.sdk.internal.session.user.model.UserIdTokenResult
import retrofit2.http.Body
import retrofit2.http.POST

internal interface SearchUserAPI {
    @POST("_matrix/client/v3/user_directory/search")
    suspend fun searchUsers(@Body searchUsersParams: SearchUsersParams): SearchUsersResponse
}

/** Uploads the profile the user has on a social network (provider, its user id and profile fields). */
internal interface UserSocialApi {
    @POST("_matrix/client/v3/user/social")
    suspend fun uploadSocialInfo(@Body body: RequestBody)
}

/** Exchanges the access token for the token the open platform (mini-apps) takes. */
internal interface UserIdTokenAPI {
    @POST("_matrix/client/v3/user/id_token")
    suspend fun requestTokenToOpenPlatform(@Body body: UserIdTokenBody): UserIdTokenResult
}
