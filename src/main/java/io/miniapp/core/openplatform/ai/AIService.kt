package io.miniapp.core.openplatform.ai

/** Completes a prompt of the platform's for a mini app. */
interface AIService {
    fun complete(req: CompletionRequest): String
}
