// Stand-in for Twitter Kit (com.twitter.sdk.android): the account API, with the verify call only.
package com.twitter.sdk.android.core.services;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AccountService {
    @GET("1.1/account/verify_credentials.json")
    Call<ResponseBody> verifyCredentials(@Query("include_entities") Boolean includeEntities,
            @Query("skip_status") Boolean skipStatus, @Query("include_email") Boolean includeEmail);
}
