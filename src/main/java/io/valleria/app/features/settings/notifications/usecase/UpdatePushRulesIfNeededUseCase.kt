package io.valleria.app.features.settings.notifications.usecase

/** Made by the component from the push-rule check ([GetPushRulesOnInvalidStateUseCase]); the tree calls none of its members. */
class UpdatePushRulesIfNeededUseCase(
    private val getPushRulesOnInvalidStateUseCase: GetPushRulesOnInvalidStateUseCase,
)
