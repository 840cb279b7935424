package io.valleria.app.features.settings_v2.account

/**
 * Private, so visible only within this file.
 */
private const val MINIMUM_PASSWORD_LENGTH = 8
