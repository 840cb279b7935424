package io.valleria.app.features.onboarding

import android.content.Intent

/** How the sign-in screens are laid out and follow one another. */
interface OnboardingVariant {
    fun onNewIntent(intent: Intent?)
    fun initUiAndData(isFirstCreation: Boolean)
    fun setIsLoading(isLoading: Boolean)
}
