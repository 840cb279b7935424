/*
 * Contract for checking one session, which AccountVerifier implements.
 */
package app.auth2;

import com.twitter.sdk.android.core.Session;

public interface VerifyHandler {
    void verify(Session session);
}
