// Stand-in for Firebase Authentication (not served): a signed-in user and its ID token. An ID token
// is minted on first request and again when a refresh is forced or it has expired (after an hour).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseUser {
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final String uid;
    private final String providerId;
    private final FirebaseUserMetadata metadata;
    private String idToken;
    private long idTokenExpiresAt;
    private int refreshCount;

    FirebaseUser(String uid, String providerId, long creationTimestamp, long lastSignInTimestamp) {
        this.uid = uid;
        this.providerId = providerId;
        this.metadata = new FirebaseUserMetadata(creationTimestamp, lastSignInTimestamp);
    }

    public String getUid() {
        return uid;
    }

    public FirebaseUserMetadata getMetadata() {
        return metadata;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        if (forceRefresh || idToken == null || now >= idTokenExpiresAt) {
            idTokenExpiresAt = now + TOKEN_LIFETIME_SECONDS;
            String payload = "{\"sub\":\"" + uid + "\",\"provider\":\"" + providerId + "\",\"iat\":" + now
                    + ",\"exp\":" + idTokenExpiresAt + ",\"n\":" + (++refreshCount) + "}";
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            idToken = encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".";
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
