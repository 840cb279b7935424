package app.display

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the open platform's Retrofit over the given client. Unit results skip the body; every
 * other result is read with [moshi].
 */
class RetrofitBuilder(private val moshi: Moshi) {
    /** [baseUrl] is the platform's API host that sign-in sets; it must end with '/'. */
    fun build(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
