package io.valleria.app.features.location

/**
 * Fixed id for the user pin. Code that adds or looks up the pin must use this same string.
 */
private const val USER_PIN_ID = "user-pin-id"
