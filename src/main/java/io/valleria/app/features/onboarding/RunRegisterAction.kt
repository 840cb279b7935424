/*
 * Runs a register action, showing a progress message only for actions with a loading state. It
 * clears the loading flag afterwards.
 */
package io.valleria.app.features.onboarding

import app.resources.ResourceIds

internal suspend fun OnboardingViewModel.runRegisterAction(action: RegisterAction) {
    if (action.hasLoadingState()) {
        showLoggingProgress(stringProvider.getString(ResourceIds.registrationLoadingMessage))
    }
    internalRegisterAction(action)
    setState { copy(isLoading = false) }
}
