/*
 * Lets a component inject BootstrapConclusionFragment; Hilt_BootstrapConclusionFragment invokes it
 * once per instance.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapConclusionFragment_GeneratedInjector {
  void injectBootstrapConclusionFragment(BootstrapConclusionFragment bootstrapConclusionFragment);
}
