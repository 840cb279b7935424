/*
 * Declares the method the Hilt component implements so inject() can fill a
 * SharedSecureStorageActivity.
 */
package io.valleria.app.features.crypto.quads;

public interface SharedSecureStorageActivity_GeneratedInjector {
  void injectSharedSecureStorageActivity(SharedSecureStorageActivity sharedSecureStorageActivity);
}
