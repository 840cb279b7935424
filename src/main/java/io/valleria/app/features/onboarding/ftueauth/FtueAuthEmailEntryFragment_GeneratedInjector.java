/*
 * Declares the one method for injecting dependencies into a FtueAuthEmailEntryFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthEmailEntryFragment_GeneratedInjector {
  void injectFtueAuthEmailEntryFragment(FtueAuthEmailEntryFragment ftueAuthEmailEntryFragment);
}
