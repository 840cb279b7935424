/*
 * Builds one Moshi instance with URI, forced-boolean, cipher-suite and TLS-version adapters plus
 * the SerializeNulls factory. It hands that instance out through two getters that return the same
 * object.
 */
package app.display

import com.squareup.moshi.Moshi
import io.miniapp.core.openplatform.common.network.annotation.SerializeNulls
import io.miniapp.core.openplatform.common.network.parsing.CipherSuiteMoshiAdapter
import io.miniapp.core.openplatform.common.network.parsing.ForceToBooleanJsonAdapter
import io.miniapp.core.openplatform.common.network.parsing.TlsVersionMoshiAdapter
import io.miniapp.core.openplatform.common.network.parsing.UriMoshiAdapter

object MoshiProvider {

    /**
     * 返回共享的 [Moshi] 实例。
     **/
    @JvmStatic
    fun getMoshi(): Moshi {
        return moshi
    }

    private val moshiBuilder = Moshi.Builder()
    /**
     * moshiBuilder must be declared above this line, because Kotlin initializes object properties
     * in order. Moshi consults added adapters in the order given, ahead of its built-in ones.
     */
    private val moshi = moshiBuilder
        .add(UriMoshiAdapter())
        .add(ForceToBooleanJsonAdapter())
        .add(CipherSuiteMoshiAdapter())
        .add(TlsVersionMoshiAdapter())
        .add(SerializeNulls.factory)
        .build()


    /**
     * Returns the same instance as getMoshi, but without JvmStatic.
     */
    fun getSharedMoshi(): Moshi {
        return moshi
    }
}
