/*
 * Entry point that Hilt_LegalsFragment casts its generated component to, then calls with itself.
 */
package io.valleria.app.features.settings.legals;

public interface LegalsFragment_GeneratedInjector {
  void injectLegalsFragment(LegalsFragment legalsFragment);
}
