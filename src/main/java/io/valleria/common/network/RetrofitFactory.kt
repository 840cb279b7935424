package io.valleria.common.network

import com.squareup.moshi.Moshi
import dagger.Lazy
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type

/**
 * Builds the Retrofit instances of the SDK: JSON through [moshi], plain strings as they are, and
 * a [Unit] body read and dropped. The client is taken from [Lazy] only when a call is made.
 */
class RetrofitFactory(private val moshi: Moshi) {

    fun create(okHttpClient: Lazy<OkHttpClient>, baseUrl: String): Retrofit = Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .callFactory { request -> okHttpClient.get().newCall(request) }
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    fun create(okHttpClient: OkHttpClient, baseUrl: String): Retrofit = create(Lazy { okHttpClient }, baseUrl)

    private object UnitConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                if (type == Unit::class.java) Converter<okhttp3.ResponseBody, Unit> { it.close() } else null
    }
}
