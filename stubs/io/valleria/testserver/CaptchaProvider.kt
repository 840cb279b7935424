package io.valleria.testserver

import java.util.UUID

/**
 * Stand-in for the captcha provider that a homeserver asks to check a sign-up's captcha answer
 * (not reachable here): each puzzle solved on its page gives a token, and the provider accepts a
 * token once, for its own site key.
 */
class CaptchaProvider(val publicKey: String = "site-" + UUID.randomUUID()) {
    private val tokens = mutableSetOf<String>()

    /** The token that the provider's page hands back once the user has solved the puzzle. */
    fun solve(): String = UUID.randomUUID().toString().also { tokens += it }

    fun verify(token: String?): Boolean = token != null && tokens.remove(token)
}
