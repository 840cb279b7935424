// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any
// registry): one process-wide instance holding the signed-in user. Each sign-in is checked
// against the accounts of StandInAuthServer, which holds only what a test has added, so nobody is
// signed in by this class itself. Tasks are the served play-services-tasks ones, already complete.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The provider's page is finished before startActivityForSignInWithProvider returns, so no result is ever left pending. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(credential.getProvider(), credential.key);
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return signIn(StandInAuthServer.CUSTOM, token);
    }

    /** Signs in the account that the provider's own page signs in: the one a test added for the provider. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return signIn(provider.getProviderId(), "");
    }

    private synchronized Task<AuthResult> signIn(String providerId, String key) {
        StandInAuthServer.Account account = StandInAuthServer.find(providerId, key);
        if (account == null) {
            return Tasks.forException(new FirebaseAuthException(
                    "No account signs in with this " + providerId + " credential."));
        }
        currentUser = new FirebaseUser(account.uid, providerId, account.createdAt, System.currentTimeMillis());
        return Tasks.forResult(new AuthResult(currentUser, new AdditionalUserInfo(account.profile)));
    }
}
