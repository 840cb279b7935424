/*
 * Declares the method a Hilt component implements so inject() can fill a
 * SharedSecuredStorageResetAllFragment.
 */
package io.valleria.app.features.crypto.quads;

public interface SharedSecuredStorageResetAllFragment_GeneratedInjector {
  void injectSharedSecuredStorageResetAllFragment(SharedSecuredStorageResetAllFragment sharedSecuredStorageResetAllFragment);
}
