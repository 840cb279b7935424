/*
 * Logs in, refreshes, saves and deletes session data; each of these takes a Kotlin Continuation
 * and returns Object. get looks up SessionParams by string and getLast returns the latest, both
 * without a Continuation.
 */
package io.valleria.auth.api.session;

import kotlin.coroutines.Continuation;
import io.valleria.auth.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.SessionParams;

public interface SessionStore {
    Object login(Credentials credentials, Continuation continuation);

    Object refreshSession(String str, Continuation continuation);

    Object saveSession(SessionParams loginSession, Continuation continuation);

    Object deleteSession(String str, Continuation continuation);

    SessionParams get(String str);

    SessionParams getLast();
}
