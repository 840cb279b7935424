/*
 * Declares the hook that Hilt_ReAuthActivity casts its component to in order to inject a
 * ReAuthActivity.
 */
package io.valleria.app.features.auth;

public interface ReAuthActivity_GeneratedInjector {
  void injectReAuthActivity(ReAuthActivity reAuthActivity);
}
