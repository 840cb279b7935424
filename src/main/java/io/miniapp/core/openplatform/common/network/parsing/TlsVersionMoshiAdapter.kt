/*
 * Lets Moshi convert OkHttp TLS versions to and from their Java name strings in JSON.
 */
package io.miniapp.core.openplatform.common.network.parsing

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import okhttp3.TlsVersion

internal class TlsVersionMoshiAdapter {
    @FromJson
    fun fromJson(tlsVersionString: String): TlsVersion = TlsVersion.forJavaName(tlsVersionString)

    /**
     * Emits the Java name form that fromJson accepts, so values round-trip.
     */
    @ToJson
    fun toJson(tlsVersion: TlsVersion): String = tlsVersion.javaName
}
