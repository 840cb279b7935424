/*
 * Declares the single method through which an AnalyticsOptInFragment receives its injected
 * members.
 */
package io.valleria.app.features.analytics.ui.consent;

public interface AnalyticsOptInFragment_GeneratedInjector {
  void injectAnalyticsOptInFragment(AnalyticsOptInFragment analyticsOptInFragment);
}
