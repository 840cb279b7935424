package io.valleria.core.notification

import io.valleria.core.resources.BuildMeta

/**
 * Build-dependent notification settings.
 */
class NotificationConfig(
    private val buildMeta: BuildMeta,
)
