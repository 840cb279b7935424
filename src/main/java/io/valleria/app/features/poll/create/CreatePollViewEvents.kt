/*
 * One-time outcomes of asking to send a poll, posted by CreatePollViewModel and shown by
 * CreatePollFragment.
 */
package io.valleria.app.features.poll.create

import io.valleria.core.base.BaseMarker

sealed class CreatePollViewEvents : BaseMarker {
    object Success : CreatePollViewEvents()
    object EmptyQuestionError : CreatePollViewEvents()
    data class NotEnoughOptionsError(val requiredOptionsCount: Int) : CreatePollViewEvents()
}
