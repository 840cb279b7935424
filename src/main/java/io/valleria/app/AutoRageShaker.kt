package io.valleria.app

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.rageshake.BugReporter
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.settings.VectorPreferences

/**
 * Sends a bug report by itself when messages cannot be decrypted, if the user opted in.
 */
class AutoRageShaker(
    private val activeSessionDataSource: SessionDefaults,
    private val activeSessionHolder: ActiveSessionHolder,
    private val bugReporter: BugReporter,
    private val vectorPreferences: VectorPreferences,
) {
    var isEnabled = false
        private set

    fun initialize() {
        isEnabled = vectorPreferences.labsAutoReportUISI()
    }
}
