/*
 * Declares the single method through which a FtueAuthChooseProfilePictureFragment receives its
 * injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthChooseProfilePictureFragment_GeneratedInjector {
  void injectFtueAuthChooseProfilePictureFragment(FtueAuthChooseProfilePictureFragment ftueAuthChooseProfilePictureFragment);
}
