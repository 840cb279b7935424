/*
 * Entry point the component implements; Hilt_UserVerificationFragment.inject casts its component
 * to it.
 */
package io.valleria.app.features.crypto.verification.user;

public interface UserVerificationFragment_GeneratedInjector {
  void injectUserVerificationFragment(UserVerificationFragment userVerificationFragment);
}
