package io.valleria.app.features.analytics.impl

import android.content.Context
import io.valleria.auth.api.session.SessionDefaults

/**
 * Made by its generated factory with the session source and the context, for user properties that
 * are known only once a session is open. No line of the tree asks it for any.
 */
class LateInitUserPropertiesFactory(
    private val activeSessionDataSource: SessionDefaults,
    private val context: Context,
)
