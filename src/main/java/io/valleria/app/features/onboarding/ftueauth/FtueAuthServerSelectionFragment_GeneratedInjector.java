/*
 * Declares the one method for injecting dependencies into a FtueAuthServerSelectionFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthServerSelectionFragment_GeneratedInjector {
  void injectFtueAuthServerSelectionFragment(FtueAuthServerSelectionFragment ftueAuthServerSelectionFragment);
}
