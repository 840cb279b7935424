/*
 * Declares the method a Hilt component implements so inject() can fill a
 * SharedSecuredStorageKeyFragment.
 */
package io.valleria.app.features.crypto.quads;

public interface SharedSecuredStorageKeyFragment_GeneratedInjector {
  void injectSharedSecuredStorageKeyFragment(SharedSecuredStorageKeyFragment sharedSecuredStorageKeyFragment);
}
