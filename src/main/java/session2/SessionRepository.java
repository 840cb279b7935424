package session2;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

/**
 * Session lifecycle. Methods that take a Continuation are asynchronous and return a plain Object.
 */
public interface SessionRepository {
    Object logout(Continuation continuation);

    boolean isSessionActive();

    LiveData observeSession();

    Object clearSession(Continuation continuation);

    Object createSession(String deviceInfo, String authState, String password, Continuation continuation);

    Object refreshToken(Continuation continuation);
}
