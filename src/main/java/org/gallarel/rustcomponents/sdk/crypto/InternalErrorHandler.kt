/*
 * Frees the error buffer, then reports the failure as a generic InternalException.
 */
package org.gallarel.rustcomponents.sdk.crypto

object InternalErrorHandler : CallErrorHandler {
    override fun handle(errorBuf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
