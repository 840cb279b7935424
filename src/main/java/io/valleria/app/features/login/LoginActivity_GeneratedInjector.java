/*
 * Declares the method that injects a LoginActivity's dependencies.
 */
package io.valleria.app.features.login;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
