/*
 * Declares the single method through which a FtueAuthCombinedServerSelectionFragment receives its
 * injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthCombinedServerSelectionFragment_GeneratedInjector {
  void injectFtueAuthCombinedServerSelectionFragment(FtueAuthCombinedServerSelectionFragment ftueAuthCombinedServerSelectionFragment);
}
