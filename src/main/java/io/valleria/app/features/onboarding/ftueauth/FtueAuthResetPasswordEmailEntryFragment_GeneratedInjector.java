/*
 * Declares the single method through which a FtueAuthResetPasswordEmailEntryFragment receives its
 * injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthResetPasswordEmailEntryFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordEmailEntryFragment(FtueAuthResetPasswordEmailEntryFragment ftueAuthResetPasswordEmailEntryFragment);
}
