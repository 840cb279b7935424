/*
 * Declares the one call that injects a LocationSharingFragment's members.
 */
package io.valleria.app.features.location;

public interface LocationSharingFragment_GeneratedInjector {
  void injectLocationSharingFragment(LocationSharingFragment locationSharingFragment);
}
