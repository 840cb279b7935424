/*
 * Declares the single method through which a FtueAuthResetPasswordSuccessFragment receives its
 * injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthResetPasswordSuccessFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordSuccessFragment(FtueAuthResetPasswordSuccessFragment ftueAuthResetPasswordSuccessFragment);
}
