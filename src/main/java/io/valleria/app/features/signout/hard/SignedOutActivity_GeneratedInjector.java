/*
 * Entry point through which a component injects a SignedOutActivity.
 */
package io.valleria.app.features.signout.hard;

public interface SignedOutActivity_GeneratedInjector {
    void injectSignedOutActivity(SignedOutActivity signedOutActivity);
}
