package io.valleria.common.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import io.valleria.common.di.MoshiProvider
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.MatrixError
import io.valleria.common.utils.orFalse
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns an HTTP error answer into a [Failure]: a [Failure.ServerError] when the body is a JSON
 * error, else a [Failure.OtherServerError] with the raw body. An unknown or expired token and a
 * consent request are also reported to [globalErrorReceiver].
 */
fun HttpException.toFailure(globalErrorReceiver: NetworkEventListener?): Failure {
    val httpCode = code()
    val errorBody = response()?.errorBody()?.string().orEmpty()
    val matrixError = try {
        MoshiProvider.providesMoshi().adapter(MatrixError::class.java).fromJson(errorBody)
    } catch (e: IOException) {
        null
    } catch (e: JsonDataException) {
        null
    } catch (e: JsonEncodingException) {
        null
    }
    if (matrixError == null) return Failure.OtherServerError(errorBody, httpCode)
    when {
        httpCode == 401 && matrixError.code == MatrixError.M_UNKNOWN_TOKEN ->
            globalErrorReceiver?.onNetworkEvent(NetworkEvent.InvalidToken(matrixError.isSoftLogout.orFalse()))
        matrixError.code == "M_CONSENT_NOT_GIVEN" && matrixError.consentUri != null ->
            globalErrorReceiver?.onNetworkEvent(NetworkEvent.ConsentNotGivenError(matrixError.consentUri))
    }
    return Failure.ServerError(matrixError, httpCode)
}
