package io.valleria.core.push

/**
 * Settings of the push registration.
 */
class PushConfig
