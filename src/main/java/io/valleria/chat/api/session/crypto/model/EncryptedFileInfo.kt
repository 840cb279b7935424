package io.valleria.chat.api.session.crypto.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An attachment encrypted before its upload: where it is ([url]), its key and iv, and the sha256 of the
 * ciphertext in [hashes].
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class EncryptedFileInfo(
    @Json(name = "url") val url: String? = null,
    @Json(name = "mimetype") val mimetype: String? = null,
    @Json(name = "key") val key: EncryptedFileKey? = null,
    @Json(name = "iv") val iv: String? = null,
    @Json(name = "hashes") val hashes: Map<String, String>? = null,
    @Json(name = "v") val v: String? = null
) : Parcelable
