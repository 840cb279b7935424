/*
 * Declares the one method for injecting dependencies into a FtueAuthChooseDisplayNameFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthChooseDisplayNameFragment_GeneratedInjector {
  void injectFtueAuthChooseDisplayNameFragment(FtueAuthChooseDisplayNameFragment ftueAuthChooseDisplayNameFragment);
}
