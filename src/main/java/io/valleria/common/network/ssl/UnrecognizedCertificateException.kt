package io.valleria.common.network.ssl

import java.security.cert.CertificateException

/** A server certificate that is neither trusted by the system nor pinned by the user. */
class UnrecognizedCertificateException(val fingerprint: Fingerprint, cause: Throwable? = null) :
    CertificateException("Unrecognized certificate", cause)
