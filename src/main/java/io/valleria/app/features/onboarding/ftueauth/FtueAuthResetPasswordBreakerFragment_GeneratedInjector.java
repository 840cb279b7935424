/*
 * Declares the single method through which a FtueAuthResetPasswordBreakerFragment receives its
 * injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthResetPasswordBreakerFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordBreakerFragment(FtueAuthResetPasswordBreakerFragment ftueAuthResetPasswordBreakerFragment);
}
