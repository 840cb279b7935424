/*
 * Declares the method a Hilt component implements so the base fragment's inject() can fill a
 * SharedSecuredStoragePassphraseFragment.
 */
package io.valleria.app.features.crypto.quads;

public interface SharedSecuredStoragePassphraseFragment_GeneratedInjector {
  void injectSharedSecuredStoragePassphraseFragment(SharedSecuredStoragePassphraseFragment sharedSecuredStoragePassphraseFragment);
}
