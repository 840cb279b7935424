package io.valleria.common.network.ssl

/** Finds the certificate the connection refused, when a request failed for it. */
object CertUtil {
    fun getCertificateException(e: Throwable?): UnrecognizedCertificateException? {
        var cause = e
        while (cause != null) {
            if (cause is UnrecognizedCertificateException) return cause
            cause = cause.cause.takeIf { it !== cause }
        }
        return null
    }
}
