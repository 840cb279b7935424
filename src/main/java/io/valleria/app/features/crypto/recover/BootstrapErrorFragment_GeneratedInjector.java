/*
 * Declares the call a component uses to inject a BootstrapErrorFragment.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapErrorFragment_GeneratedInjector {
  void injectBootstrapErrorFragment(BootstrapErrorFragment bootstrapErrorFragment);
}
