/*
 * Declares the one method for injecting dependencies into a FtueAuthCombinedRegisterFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthCombinedRegisterFragment_GeneratedInjector {
  void injectFtueAuthCombinedRegisterFragment(FtueAuthCombinedRegisterFragment ftueAuthCombinedRegisterFragment);
}
