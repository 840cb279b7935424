/*
 * Nests CryptoError, a Throwable whose cause is the given MXCryptoError.
 */
package io.valleria.chat.api.failure

import io.valleria.chat.api.session.crypto.MXCryptoError

sealed class MatrixFailure {

    data class CryptoError(val error: MXCryptoError) : Throwable(error)

}
