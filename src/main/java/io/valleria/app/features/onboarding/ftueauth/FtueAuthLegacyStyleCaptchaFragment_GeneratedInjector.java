/*
 * Declares the one method for injecting dependencies into a FtueAuthLegacyStyleCaptchaFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthLegacyStyleCaptchaFragment_GeneratedInjector {
  void injectFtueAuthLegacyStyleCaptchaFragment(FtueAuthLegacyStyleCaptchaFragment ftueAuthLegacyStyleCaptchaFragment);
}
