/*
 * Lets a component inject dependencies into a FtueAuthWaitForEmailFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthWaitForEmailFragment_GeneratedInjector {
  void injectFtueAuthWaitForEmailFragment(FtueAuthWaitForEmailFragment ftueAuthWaitForEmailFragment);
}
