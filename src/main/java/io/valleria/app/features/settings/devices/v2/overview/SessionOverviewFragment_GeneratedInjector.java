/*
 * Declares the single call a component uses to inject SessionOverviewFragment.
 */
package io.valleria.app.features.settings.devices.v2.overview;

public interface SessionOverviewFragment_GeneratedInjector {
  void injectSessionOverviewFragment(SessionOverviewFragment sessionOverviewFragment);
}
