/*
 * Declares the one method for injecting dependencies into a FtueAuthSplashCarouselFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthSplashCarouselFragment_GeneratedInjector {
  void injectFtueAuthSplashCarouselFragment(FtueAuthSplashCarouselFragment ftueAuthSplashCarouselFragment);
}
