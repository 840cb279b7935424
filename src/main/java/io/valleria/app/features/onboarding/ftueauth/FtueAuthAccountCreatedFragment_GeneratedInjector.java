/*
 * Declares the one method for injecting dependencies into a FtueAuthAccountCreatedFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthAccountCreatedFragment_GeneratedInjector {
  void injectFtueAuthAccountCreatedFragment(FtueAuthAccountCreatedFragment ftueAuthAccountCreatedFragment);
}
