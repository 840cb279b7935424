package app.auth;

import kotlin.coroutines.Continuation;

/**
 * Token source with validity and scope checks alongside the token itself.
 */
public interface TokenProvider {
    String getType();

    boolean isValid();

    boolean matchesScope(String scopeNeeded);

    /**
     * Compiled suspending call: the last parameter receives the result.
     */
    Object resolve(String requiredScope, Continuation $completion);

    String getToken();
}
