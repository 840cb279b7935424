/*
 * Declares the component call that injects a BootstrapWaitingFragment.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapWaitingFragment_GeneratedInjector {
  void injectBootstrapWaitingFragment(BootstrapWaitingFragment bootstrapWaitingFragment);
}
