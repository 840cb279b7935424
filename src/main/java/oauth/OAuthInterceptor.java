package oauth;

import com.twitter.sdk.android.core.m_2;
import com.twitter.sdk.android.core.q_2;
import com.twitter.sdk.android.core.r_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.A_2;
import okhttp3.B_2;
import okhttp3.s_2;
import okhttp3.t_2;
import okhttp3.z_2;

/**
 * Percent-encodes every header of an outgoing request, then adds an Authorization header computed
 * from that encoded request.
 */
public class OAuthInterceptor implements t_2 {

    public final m_2 sessionManager;
    public final q_2 authConfig;

    public OAuthInterceptor(m_2 sessionManager, q_2 authConfig) {
        this.sessionManager = sessionManager;
        this.authConfig = authConfig;
    }

    /**
     * The session is cast to r_2, so a session manager returning another type fails here with a
     * ClassCastException.
     */
    public String buildAuthHeader(z_2 request) {
        return new com.twitter.sdk.android.core.internal.oauth.b_2().a(
                authConfig,
                (r_2) sessionManager.a(),
                null,
                request.j(),
                request.n().toString(),
                collectPostParams(request));
    }

    /**
     * Only a POST whose body is an okhttp3.r_2 contributes fields. Any other request gives an
     * empty map, never null. The method is upper-cased with Locale.US so "post" also matches. A
     * repeated field name keeps its last value.
     */
    public Map collectPostParams(z_2 request) {
        final Map postKeys = new HashMap<>();
        if ("POST".equals(request.j().toUpperCase(Locale.US))) {
            final A_2 body = request.c();
            if (body instanceof okhttp3.r_2) {
                final okhttp3.r_2 formBody = (okhttp3.r_2) body;
                for (int i = 0; i < formBody.c(); i++) {
                    postKeys.put(formBody.a(i), formBody.d(i));
                }
            }
        }
        return postKeys;
    }

    public s_2 encodeHeaders(s_2 headers) {
        final s_2.a_2 builder = headers.k().r(null);
        final int headersCount = headers.s();
        for (int i = 0; i < headersCount; i++) {
            final String headerName = headers.q(i);
            final String headerValue = headers.r(i);
            builder.a(
                    OAuthEncoding.oauthEncode(headerName),
                    OAuthEncoding.oauthEncode(headerValue));
        }
        return builder.f();
    }

    @Override
    public B_2 intercept(a_2 chain) {
        final z_2 initialRequest = chain.b();
        // Headers are encoded before the Authorization header is built, so the header is computed
        // over exactly the request that gets sent.
        final z_2 request = initialRequest.k().o(encodeHeaders(initialRequest.n())).b();
        final String authHeader = buildAuthHeader(request);
        return chain.d(request.k().e("Authorization", authHeader).b());
    }
}
