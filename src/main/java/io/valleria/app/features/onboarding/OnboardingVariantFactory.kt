/*
 * Builds the object that drives the onboarding fragments for OnboardingActivity. The factory holds
 * the feature flags and the orientation locker and hands them to the variant, together with the
 * activity's binding, its fragment manager and its view model.
 */
package io.valleria.app.features.onboarding

import app.binding.FragmentHostBinding
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.onboarding.ftueauth.FtueAuthVariant
import io.valleria.core.base.OrientationLocker

/** Makes the sign-in flow that the build uses for an onboarding screen. */
class OnboardingVariantFactory(
    private val vectorFeatures: VectorFeatures,
    private val orientationLocker: OrientationLocker,
) {
    /**
     * Always returns FtueAuthVariant. Reading onboardingViewModel.value here creates the view
     * model if it does not exist yet, so the view model exists no later than the variant.
     */
    fun create(
        activity: OnboardingActivity,
        views: FragmentHostBinding,
        onboardingViewModel: Lazy<OnboardingViewModel>,
    ): OnboardingVariant = FtueAuthVariant(
        views = views,
        onboardingViewModel = onboardingViewModel.value,
        activity = activity,
        supportFragmentManager = activity.supportFragmentManager,
        vectorFeatures = vectorFeatures,
        orientationLocker = orientationLocker,
    )
}
