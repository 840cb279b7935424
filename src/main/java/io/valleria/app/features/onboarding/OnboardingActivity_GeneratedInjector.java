/*
 * Lets the activity's component inject an OnboardingActivity; Hilt_OnboardingActivity casts its
 * component to this type.
 */
package io.valleria.app.features.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
