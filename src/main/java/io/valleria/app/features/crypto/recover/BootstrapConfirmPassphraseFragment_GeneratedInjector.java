/*
 * Component hook that Hilt_BootstrapConfirmPassphraseFragment casts to and calls when injecting
 * its fragment.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapConfirmPassphraseFragment_GeneratedInjector {
  void injectBootstrapConfirmPassphraseFragment(
      BootstrapConfirmPassphraseFragment bootstrapConfirmPassphraseFragment);
}
