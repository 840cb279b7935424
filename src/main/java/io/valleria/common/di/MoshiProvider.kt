package io.valleria.common.di

import com.squareup.moshi.Moshi

/**
 * The SDK's shared [Moshi] instance; generated adapters of the models are found by Moshi itself.
 */
object MoshiProvider {
    private val moshi: Moshi = Moshi.Builder().build()

    @JvmStatic
    fun providesMoshi(): Moshi = moshi
}
