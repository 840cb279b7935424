/*
 * Declares the component call that injects a BootstrapReAuthFragment.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapReAuthFragment_GeneratedInjector {
  void injectBootstrapReAuthFragment(BootstrapReAuthFragment bootstrapReAuthFragment);
}
