/*
 * Lets a component inject dependencies into a FtueAuthSplashFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthSplashFragment_GeneratedInjector {
  void injectFtueAuthSplashFragment(FtueAuthSplashFragment ftueAuthSplashFragment);
}
