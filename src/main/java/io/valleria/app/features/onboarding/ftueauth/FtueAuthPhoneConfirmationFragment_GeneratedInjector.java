/*
 * Declares the one method for injecting dependencies into a FtueAuthPhoneConfirmationFragment.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthPhoneConfirmationFragment_GeneratedInjector {
  void injectFtueAuthPhoneConfirmationFragment(FtueAuthPhoneConfirmationFragment ftueAuthPhoneConfirmationFragment);
}
