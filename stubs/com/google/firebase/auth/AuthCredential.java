// Stand-in for Firebase Authentication (not served): a provider's proof of sign-in, made by
// GoogleAuthProvider or TwitterAuthProvider.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String key;

    AuthCredential(String provider, String key) {
        this.provider = provider;
        this.key = key;
    }

    public String getProvider() {
        return provider;
    }
}
