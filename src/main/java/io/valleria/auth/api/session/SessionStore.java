package io.valleria.auth.api.session;

import kotlin.coroutines.Continuation;
import io.valleria.auth.api.auth.data.Credentials;
import login.LoginSession;

/**
 * Asynchronous calls take a Continuation and return Object; get and getLast are synchronous
 * lookups.
 */
public interface SessionStore {
    Object login(Credentials credentials, Continuation continuation);

    Object refreshSession(String str, Continuation continuation);

    Object saveSession(LoginSession loginSession, Continuation continuation);

    Object deleteSession(String str, Continuation continuation);

    LoginSession get(String str);

    LoginSession getLast();
}
