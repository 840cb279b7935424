package io.valleria.common.di

import app.json.MoshiConfigurator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.miniapp.core.openplatform.common.network.parsing.CipherSuiteMoshiAdapter
import io.miniapp.core.openplatform.common.network.parsing.ForceToBooleanJsonAdapter
import io.miniapp.core.openplatform.common.network.parsing.TlsVersionMoshiAdapter
import io.miniapp.core.openplatform.common.network.parsing.UriMoshiAdapter

/**
 * The SDK's shared [Moshi] instance: Uri, TLS versions and cipher suites (the homeserver
 * connection config the auth store keeps), booleans sent as strings, message contents by their msgtype and the other adapters
 * of [MoshiConfigurator], the generated adapters of the models, and by reflection the models
 * without one (the SDK's request and response bodies).
 */
object MoshiProvider {
    private val moshi: Moshi = MoshiConfigurator.configure(Moshi.Builder()
            .add(UriMoshiAdapter())
            .add(ForceToBooleanJsonAdapter())
            .add(CipherSuiteMoshiAdapter())
            .add(TlsVersionMoshiAdapter()))
            .addLast(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun providesMoshi(): Moshi = moshi
}
