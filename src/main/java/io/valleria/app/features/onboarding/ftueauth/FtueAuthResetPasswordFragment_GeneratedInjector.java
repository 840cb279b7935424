/*
 * Declares the single method for injecting dependencies into a FtueAuthResetPasswordFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthResetPasswordFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordFragment(FtueAuthResetPasswordFragment ftueAuthResetPasswordFragment);
}
