/*
 * Declares the single call a component uses to inject SessionOverviewActivity.
 */
package io.valleria.app.features.settings.devices.v2.overview;

public interface SessionOverviewActivity_GeneratedInjector {
  void injectSessionOverviewActivity(
      SessionOverviewActivity sessionOverviewActivity);
}
