/*
 * Declares the single method for injecting dependencies into a FtueAuthServerUrlFormFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthServerUrlFormFragment_GeneratedInjector {
  void injectFtueAuthServerUrlFormFragment(FtueAuthServerUrlFormFragment ftueAuthServerUrlFormFragment);
}
