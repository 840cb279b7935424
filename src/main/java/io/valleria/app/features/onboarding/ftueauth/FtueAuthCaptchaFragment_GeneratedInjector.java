/*
 * Declares the single method for injecting dependencies into a FtueAuthCaptchaFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthCaptchaFragment_GeneratedInjector {
  void injectFtueAuthCaptchaFragment(FtueAuthCaptchaFragment ftueAuthCaptchaFragment);
}
