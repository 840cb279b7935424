/*
 * Builds a fresh OkHttp GET request for the stored url on each call.
 */
package app.request

import okhttp3.Request

class UrlRequestProvider(@JvmField val url: String) : ResponseHolder {

    override fun getResponse(): Request {
        return Request.Builder()
            .url(url)
            .build()
    }

}
