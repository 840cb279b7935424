package io.valleria.app.features.settings.notifications.usecase

import javax.inject.Inject

/** Made for the push-rule page's view model; the tree calls none of its members. */
class GetPushRulesOnInvalidStateUseCase @Inject constructor()
