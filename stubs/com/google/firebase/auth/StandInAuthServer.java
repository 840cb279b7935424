// Stand-in for the Firebase Authentication server's account records, which can't be reached
// here. It starts empty: only a test's own call adds an account, and FirebaseAuth signs in no
// credential that no account holds.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StandInAuthServer {
    static final String CUSTOM = "custom";

    static final class Account {
        final String uid;
        final Map<String, Object> profile;
        final long createdAt = System.currentTimeMillis();

        Account(String uid, Map<String, Object> profile) {
            this.uid = uid;
            this.profile = profile;
        }
    }

    private static final Map<String, Account> accounts = new HashMap<>();

    private StandInAuthServer() {
    }

    /** An account that signs in with this Google or Twitter credential. */
    public static synchronized void addAccount(AuthCredential credential, String uid, Map<String, Object> profile) {
        accounts.put(credential.getProvider() + "\n" + credential.key, new Account(uid, profile));
    }

    /** A custom token minted for this user by the app's backend. */
    public static synchronized void addCustomToken(String token, String uid) {
        accounts.put(CUSTOM + "\n" + token, new Account(uid, Collections.emptyMap()));
    }

    /** The account that the provider's own sign-in page (for instance "apple.com") signs in. */
    public static synchronized void addProviderAccount(String providerId, String uid, Map<String, Object> profile) {
        accounts.put(providerId + "\n", new Account(uid, profile));
    }

    static synchronized Account find(String providerId, String key) {
        return key == null ? null : accounts.get(providerId + "\n" + key);
    }
}
