package crypto;

/**
 * Listener for new session creation.
 */
public interface NewSessionListener {
    /**
     * Registered with CryptoManager.addSessionListener and removed with removeSessionListener.
     */
    void onNewSession(String roomId, String userId);
}
