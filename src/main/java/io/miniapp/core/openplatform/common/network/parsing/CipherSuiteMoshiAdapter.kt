/*
 * Lets Moshi convert OkHttp cipher suites to and from their Java name strings in JSON.
 */
package io.miniapp.core.openplatform.common.network.parsing

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import okhttp3.CipherSuite

internal class CipherSuiteMoshiAdapter {
    @FromJson
    fun fromJson(cipherSuiteString: String): CipherSuite = CipherSuite.forJavaName(cipherSuiteString)

    /**
     * Writes the same Java name string that fromJson reads back.
     */
    @ToJson
    fun toJson(cipherSuite: CipherSuite): String = cipherSuite.javaName
}
