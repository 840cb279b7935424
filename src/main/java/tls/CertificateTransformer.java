/*
 * Maps one X.509 certificate to another certificate to use instead.
 */
package tls;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
    X509Certificate wrapCertificate(X509Certificate cert);
}
