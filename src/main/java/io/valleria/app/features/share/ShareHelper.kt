package io.valleria.app.features.share

import android.content.Context
import io.valleria.core.resources.ContextAccess
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.utils.AndroidUtils

/**
 * Shares texts and files with other apps.
 */
class ShareHelper(
    private val contextAccess: ContextAccess,
    private val vectorPreferences: VectorPreferences,
    private val androidUtils: AndroidUtils,
    private val context: Context,
)
