/*
 * Implements AIService with a complete method that throws Kotlin's NotImplementedError on every
 * call.
 */
package app.display

import io.miniapp.core.openplatform.ai.AIService
import io.miniapp.core.openplatform.ai.CompletionRequest

internal class UnsupportedAiService : AIService {
    override fun complete(req: CompletionRequest): String = TODO("Not yet implemented")
}
