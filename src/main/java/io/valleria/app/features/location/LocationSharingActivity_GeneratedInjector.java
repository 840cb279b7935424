/*
 * Declares the one call that injects a LocationSharingActivity's members.
 */
package io.valleria.app.features.location;

public interface LocationSharingActivity_GeneratedInjector {
  void injectLocationSharingActivity(LocationSharingActivity locationSharingActivity);
}
