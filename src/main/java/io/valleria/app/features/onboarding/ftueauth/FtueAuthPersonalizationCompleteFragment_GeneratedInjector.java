/*
 * Declares the single method through which a FtueAuthPersonalizationCompleteFragment receives its
 * injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthPersonalizationCompleteFragment_GeneratedInjector {
  void injectFtueAuthPersonalizationCompleteFragment(FtueAuthPersonalizationCompleteFragment ftueAuthPersonalizationCompleteFragment);
}
