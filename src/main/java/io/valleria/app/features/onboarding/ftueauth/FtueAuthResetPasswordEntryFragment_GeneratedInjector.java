/*
 * Declares the one method for injecting dependencies into a FtueAuthResetPasswordEntryFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthResetPasswordEntryFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordEntryFragment(FtueAuthResetPasswordEntryFragment ftueAuthResetPasswordEntryFragment);
}
