/*
 * Contract the view component meets to fill the injected fields of an
 * OtherSessionsSecurityRecommendationView instance.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

public interface OtherSessionsSecurityRecommendationView_GeneratedInjector {
  void injectOtherSessionsSecurityRecommendationView(
      OtherSessionsSecurityRecommendationView otherSessionsSecurityRecommendationView);
}
