/*
 * Entry point that Hilt_KeyRequestsFragment casts its component to for injection.
 */
package io.valleria.app.features.settings.devtools;

public interface KeyRequestsFragment_GeneratedInjector {
  void injectKeyRequestsFragment(KeyRequestsFragment keyRequestsFragment);
}
