package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import session3.GetBpsTransactionsTask

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * algorithm and authData override members of GetBpsTransactionsTask. version is optional and is
 * null when absent.
 */
@JsonClass(generateAdapter = true)
@Keep
data class UpdateKeysBackupVersionBody(
        /**
         * The algorithm used for storing backups
         */
        @Json(name = "algorithm")
        override val algorithm: String,

        /**
         * Required. Algorithm-dependent data
         */
        @Json(name = "auth_data")
        override val authData: Map<String, Any>,

        /**
         * The current version of the backup.
         */
        @Json(name = "version")
        val version: String? = null
) : GetBpsTransactionsTask
