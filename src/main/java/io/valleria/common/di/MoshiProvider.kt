package io.valleria.common.di

import app.json.MoshiConfigurator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The SDK's shared [Moshi] instance: message contents by their msgtype and the other adapters
 * of [MoshiConfigurator], the generated adapters of the models, and by reflection the models
 * without one (the SDK's request and response bodies).
 */
object MoshiProvider {
    private val moshi: Moshi = MoshiConfigurator.configure(Moshi.Builder()).addLast(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun providesMoshi(): Moshi = moshi
}
