package io.valleria.chat.api.session.crypto.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON Web Key of an encrypted attachment (AES-CTR, 256 bits, key "k" in unpadded base64url).
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class EncryptedFileKey(
    @Json(name = "alg") val alg: String? = null,
    @Json(name = "ext") val ext: Boolean? = null,
    @Json(name = "key_ops") val keyOps: List<String>? = null,
    @Json(name = "kty") val kty: String? = null,
    @Json(name = "k") val k: String? = null
) : Parcelable
