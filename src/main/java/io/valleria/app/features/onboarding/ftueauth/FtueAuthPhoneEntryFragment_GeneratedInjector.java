/*
 * Declares the single method for injecting dependencies into a FtueAuthPhoneEntryFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthPhoneEntryFragment_GeneratedInjector {
  void injectFtueAuthPhoneEntryFragment(FtueAuthPhoneEntryFragment ftueAuthPhoneEntryFragment);
}
