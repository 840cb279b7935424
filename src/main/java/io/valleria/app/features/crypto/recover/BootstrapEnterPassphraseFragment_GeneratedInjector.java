/*
 * Declares the call a component uses to inject a BootstrapEnterPassphraseFragment's members.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapEnterPassphraseFragment_GeneratedInjector {
  void injectBootstrapEnterPassphraseFragment(
      BootstrapEnterPassphraseFragment bootstrapEnterPassphraseFragment);
}
