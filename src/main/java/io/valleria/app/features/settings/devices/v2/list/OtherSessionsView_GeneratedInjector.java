/*
 * Declares a single method that takes an OtherSessionsView to inject.
 */
package io.valleria.app.features.settings.devices.v2.list;

public interface OtherSessionsView_GeneratedInjector {
  void injectOtherSessionsView(OtherSessionsView otherSessionsView);
}
