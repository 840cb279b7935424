/*
 * Checks a string against Android's built-in email address pattern, requiring the whole string to
 * match.
 */
package io.valleria.core.extensions

import android.util.Patterns

object EmailInputUtils {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
