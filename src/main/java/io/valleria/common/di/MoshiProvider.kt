package io.valleria.common.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The SDK's shared [Moshi] instance; generated adapters of the models are found by Moshi itself,
 * and the models without one (the SDK's request and response bodies) are read by reflection.
 */
object MoshiProvider {
    private val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun providesMoshi(): Moshi = moshi
}
