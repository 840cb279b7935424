package io.valleria.app.core.di

import android.content.Context

/**
 * Starts and stops the service that keeps a session in sync.
 */
class SessionService(
    private val context: Context,
)
