/*
 * Entry point that Hilt_OutgoingKeyRequestListFragment casts its component to for injection.
 */
package io.valleria.app.features.settings.devtools;

public interface OutgoingKeyRequestListFragment_GeneratedInjector {
  void injectOutgoingKeyRequestListFragment(
      OutgoingKeyRequestListFragment outgoingKeyRequestListFragment);
}
