/*
 * Lets Moshi store Android Uri values in JSON as plain strings.
 */
package io.miniapp.core.openplatform.common.network.parsing

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class UriMoshiAdapter {
    @FromJson
    fun fromJson(uriString: String): Uri = Uri.parse(uriString)

    /**
     * Writes the full string form, which fromJson parses back into a Uri.
     */
    @ToJson
    fun toJson(uri: Uri): String = uri.toString()
}
