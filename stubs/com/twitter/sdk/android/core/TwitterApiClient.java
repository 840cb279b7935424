// Stand-in for Twitter Kit (com.twitter.sdk.android): the API client of a session. Requests go to
// the URL in the system property "twitter.api.url" (default the public API) and carry the
// session's OAuth 1.0a header, signed as the kit does by its interceptor, which stands in the tree
// (oauth/OAuthInterceptor), with the consumer key and secret in the system properties
// "twitter.consumer.key" and "twitter.consumer.secret".
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;
import oauth.OAuthInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class TwitterApiClient {
    private final Retrofit retrofit;

    public TwitterApiClient(TwitterSession session) {
        TwitterAuthConfig authConfig = new TwitterAuthConfig(
                System.getProperty("twitter.consumer.key", ""), System.getProperty("twitter.consumer.secret", ""));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new OAuthInterceptor(session, authConfig)).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("twitter.api.url", "https://api.twitter.com/"))
                .client(client)
                .build();
    }

    public AccountService getAccountService() {
        return retrofit.create(AccountService.class);
    }
}
