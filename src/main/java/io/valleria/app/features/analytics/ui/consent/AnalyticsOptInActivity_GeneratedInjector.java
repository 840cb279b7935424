/*
 * Declares the single method through which an AnalyticsOptInActivity receives its injected
 * members.
 */
package io.valleria.app.features.analytics.ui.consent;

public interface AnalyticsOptInActivity_GeneratedInjector {
  void injectAnalyticsOptInActivity(AnalyticsOptInActivity analyticsOptInActivity);
}
