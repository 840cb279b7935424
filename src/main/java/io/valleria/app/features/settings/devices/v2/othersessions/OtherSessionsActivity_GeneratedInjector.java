/*
 * Contract the activity component meets to set OtherSessionsActivity's injected fields.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

public interface OtherSessionsActivity_GeneratedInjector {
  void injectOtherSessionsActivity(OtherSessionsActivity activity);
}
