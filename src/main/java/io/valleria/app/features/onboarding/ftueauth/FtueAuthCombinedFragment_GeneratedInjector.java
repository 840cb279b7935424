/*
 * Declares the one method for injecting dependencies into a FtueAuthCombinedFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthCombinedFragment_GeneratedInjector {
  void injectFtueAuthCombinedFragment(FtueAuthCombinedFragment ftueAuthCombinedFragment);
}
