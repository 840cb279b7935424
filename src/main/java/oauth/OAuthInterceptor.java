package oauth;

import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Percent-encodes every query parameter of an outgoing request, then adds an Authorization header
 * computed from that encoded request.
 */
public class OAuthInterceptor implements Interceptor {

    public final Session sessionManager;
    public final TwitterAuthConfig authConfig;

    public OAuthInterceptor(Session sessionManager, TwitterAuthConfig authConfig) {
        this.sessionManager = sessionManager;
        this.authConfig = authConfig;
    }

    /**
     * The session's token is cast to TwitterAuthToken, so a session holding another token type fails
     * here with a ClassCastException.
     */
    public String buildAuthHeader(Request request) {
        return new com.twitter.sdk.android.core.internal.oauth.OAuth1aHeaders().getAuthorizationHeader(
                authConfig,
                (TwitterAuthToken) sessionManager.getAuthToken(),
                null,
                request.method(),
                request.url().toString(),
                collectPostParams(request));
    }

    /**
     * Only a POST whose body is an okhttp3.FormBody contributes fields. Any other request gives an
     * empty map, never null. The method is upper-cased with Locale.US so "post" also matches. A
     * repeated field name keeps its last value.
     */
    public Map collectPostParams(Request request) {
        final Map postKeys = new HashMap<>();
        if ("POST".equals(request.method().toUpperCase(Locale.US))) {
            final RequestBody body = request.body();
            if (body instanceof okhttp3.FormBody) {
                final okhttp3.FormBody formBody = (okhttp3.FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    postKeys.put(formBody.name(i), formBody.value(i));
                }
            }
        }
        return postKeys;
    }

    public HttpUrl encodeHeaders(HttpUrl headers) {
        final HttpUrl.Builder builder = headers.newBuilder().query(null);
        final int headersCount = headers.querySize();
        for (int i = 0; i < headersCount; i++) {
            final String headerName = headers.queryParameterName(i);
            final String headerValue = headers.queryParameterValue(i);
            builder.addEncodedQueryParameter(
                    OAuthEncoding.oauthEncode(headerName),
                    OAuthEncoding.oauthEncode(headerValue));
        }
        return builder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request initialRequest = chain.request();
        // Query parameters are encoded before the Authorization header is built, so the header is computed
        // over exactly the request that gets sent.
        final Request request = initialRequest.newBuilder().url(encodeHeaders(initialRequest.url())).build();
        final String authHeader = buildAuthHeader(request);
        return chain.proceed(request.newBuilder().header("Authorization", authHeader).build());
    }
}
