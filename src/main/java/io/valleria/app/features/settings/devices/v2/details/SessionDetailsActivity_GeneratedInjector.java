/*
 * Cast target that Hilt_SessionDetailsActivity applies to its component to inject a
 * SessionDetailsActivity.
 */
package io.valleria.app.features.settings.devices.v2.details;

public interface SessionDetailsActivity_GeneratedInjector {
  void injectSessionDetailsActivity(SessionDetailsActivity sessionDetailsActivity);
}
