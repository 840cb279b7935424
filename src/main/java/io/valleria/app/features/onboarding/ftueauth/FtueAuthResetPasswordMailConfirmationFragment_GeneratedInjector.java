/*
 * Declares the single method through which a FtueAuthResetPasswordMailConfirmationFragment
 * instance receives its injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthResetPasswordMailConfirmationFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordMailConfirmationFragment(FtueAuthResetPasswordMailConfirmationFragment ftueAuthResetPasswordMailConfirmationFragment);
}
