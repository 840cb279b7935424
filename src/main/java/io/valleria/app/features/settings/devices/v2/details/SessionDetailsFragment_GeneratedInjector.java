/*
 * Declares the one method that injects a SessionDetailsFragment.
 */
package io.valleria.app.features.settings.devices.v2.details;

public interface SessionDetailsFragment_GeneratedInjector {
  void injectSessionDetailsFragment(SessionDetailsFragment sessionDetailsFragment);
}
