/*
 * Declares the one method for injecting dependencies into a FtueAuthLegacyWaitForEmailFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthLegacyWaitForEmailFragment_GeneratedInjector {
  void injectFtueAuthLegacyWaitForEmailFragment(FtueAuthLegacyWaitForEmailFragment ftueAuthLegacyWaitForEmailFragment);
}
