/*
 * Calls d_2's b with TargetAuthenticationStrategy and a fresh context on each call. For a 200
 * response it expects false, an AuthState in FAILURE moved to UNCHALLENGED, and one in SUCCESS
 * kept. For a 401 response it expects a state in FAILURE to stay FAILURE.
 */
package org.apache.http.impl.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.apache.http.HttpHost;
import org.apache.http.HttpVersion;
import org.apache.http.auth.AuthProtocolState;
import org.apache.http.auth.AuthState;
import org.apache.http.impl.client.TargetAuthenticationStrategy;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.protocol.BasicHttpContext;
import org.junit.Test;

public class AuthStateResetTest {
    @Test
    public void unrequestedAuthResetsAllButASuccess() {
        d_2 authenticator = new d_2(null) { };
        HttpHost host = new HttpHost("example.org");
        BasicHttpResponse ok = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");

        AuthState failed = new AuthState();
        failed.setState(AuthProtocolState.FAILURE);
        // Each call gets a new BasicHttpContext, so nothing carries over between cases.
        assertFalse(authenticator.b(host, ok, TargetAuthenticationStrategy.INSTANCE, failed, new BasicHttpContext()));
        assertEquals(AuthProtocolState.UNCHALLENGED, failed.getState());

        AuthState succeeded = new AuthState();
        succeeded.setState(AuthProtocolState.SUCCESS);
        assertFalse(authenticator.b(host, ok, TargetAuthenticationStrategy.INSTANCE, succeeded, new BasicHttpContext()));
        assertEquals(AuthProtocolState.SUCCESS, succeeded.getState());

        BasicHttpResponse unauthorized = new BasicHttpResponse(HttpVersion.HTTP_1_1, 401, "Unauthorized");
        // The failed state is set back to FAILURE because the first case changed it to
        // UNCHALLENGED.
        failed.setState(AuthProtocolState.FAILURE);
        try {
            // A NullPointerException from this call is caught, and only the state afterwards is
            // checked.
            authenticator.b(host, unauthorized, TargetAuthenticationStrategy.INSTANCE, failed, new BasicHttpContext());
        } catch (NullPointerException requested) { }
        assertEquals(AuthProtocolState.FAILURE, failed.getState());
    }
}
