/*
 * Declares the component call that injects the members of a BootstrapSetupRecoveryKeyFragment.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapSetupRecoveryKeyFragment_GeneratedInjector {
  void injectBootstrapSetupRecoveryKeyFragment(
      BootstrapSetupRecoveryKeyFragment bootstrapSetupRecoveryKeyFragment);
}
