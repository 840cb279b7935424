package io.miniapp.core.openplatform.ai

/** The platform prompt [promptId] with the values of its placeholders. */
data class CompletionRequest(val promptId: Int, val args: Map<String, String>)
