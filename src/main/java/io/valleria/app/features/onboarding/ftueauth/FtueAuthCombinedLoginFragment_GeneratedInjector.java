/*
 * Declares the single method for injecting dependencies into a FtueAuthCombinedLoginFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthCombinedLoginFragment_GeneratedInjector {
  void injectFtueAuthCombinedLoginFragment(FtueAuthCombinedLoginFragment ftueAuthCombinedLoginFragment);
}
