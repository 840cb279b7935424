/*
 * Declares the single method for injecting dependencies into a FtueAuthLoginFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthLoginFragment_GeneratedInjector {
  void injectFtueAuthLoginFragment(FtueAuthLoginFragment ftueAuthLoginFragment);
}
