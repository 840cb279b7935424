package io.valleria.core.analytics

import android.content.Context

/**
 * Remembers which decryption failures were already reported.
 */
class ReportedDecryptionFailurePersistence(
    private val context: Context,
)
