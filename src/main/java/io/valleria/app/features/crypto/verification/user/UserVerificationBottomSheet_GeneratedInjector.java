/*
 * Entry point the component implements; Hilt_UserVerificationBottomSheet.inject casts its
 * component to it.
 */
package io.valleria.app.features.crypto.verification.user;

public interface UserVerificationBottomSheet_GeneratedInjector {
  void injectUserVerificationBottomSheet(UserVerificationBottomSheet userVerificationBottomSheet);
}
