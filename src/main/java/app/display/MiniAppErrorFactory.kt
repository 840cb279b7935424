/*
 * Turns error JSON, from a plain string or from a Retrofit error body, into MiniAppXError using
 * the shared Moshi instance.
 */
package app.display

import io.miniapp.core.openplatform.common.network.error.MiniAppXError
import okhttp3.ResponseBody
import retrofit2.Response

// MiniApp 错误工厂

/**
 * 通用的错误解析方法
 */
fun String.parseError(): MiniAppXError? {
    // Any parse exception is printed and the function returns null instead of throwing.
    return try {
        val moshi = MoshiProvider.getMoshi()
        val jsonAdapter = moshi.adapter(MiniAppXError::class.java)
        jsonAdapter.fromJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 通用的错误响应处理方法
 */
fun fromResponseBody(errorBody: ResponseBody?, defaultCode: Int, defaultMessage: String?): MiniAppXError {
    return errorBody?.let { body ->
        try {
            // string() reads the whole body and closes it, so the body can be parsed only once.
            val errorText = body.string()
            val moshi = MoshiProvider.getMoshi()
            val jsonAdapter = moshi.adapter(MiniAppXError::class.java)
            val error = jsonAdapter.fromJson(errorText)
            // A body holding the JSON literal null parses to null and falls back to the HTTP code
            // and message.
            error ?: MiniAppXError(defaultCode, defaultMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            MiniAppXError(defaultCode, defaultMessage)
        }
    } ?: MiniAppXError(defaultCode, defaultMessage)
}

/**
 * 从 HTTP 响应创建错误
 *
 */
fun Response<*>.fromHttpException(): MiniAppXError {
    val errorBody = errorBody()
    // For example, a 404 response whose body cannot be parsed becomes MiniAppXError(404, the
    // status message).
    return fromResponseBody(errorBody, code(), message())
}
