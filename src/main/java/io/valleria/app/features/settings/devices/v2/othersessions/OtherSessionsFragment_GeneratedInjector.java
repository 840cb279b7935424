/*
 * Contract the fragment component meets to fill OtherSessionsFragment's injected fields.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

public interface OtherSessionsFragment_GeneratedInjector {
  void injectOtherSessionsFragment(OtherSessionsFragment fragment);
}
