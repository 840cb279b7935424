/*
 * Wraps a platform X509TrustManager in a domain-aware trust manager built from a list of IPs and
 * domains. An X509ExtendedTrustManager gets an ExtendedDomainTrustManager, keeping its extended
 * type. Any other manager gets a DomainTrustManager.
 */
package app.display;

import io.miniapp.core.openplatform.common.network.ssl.DomainTrustManager;
import io.miniapp.core.openplatform.common.network.ssl.ExtendedDomainTrustManager;

import java.util.List;

import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

public final class TrustManagerWrapper {
    public static final TrustManagerWrapper INSTANCE = new TrustManagerWrapper();

    public final X509TrustManager wrap(List iPAndDomains, X509TrustManager reference) {
        X509TrustManager wrapped;
        if (reference instanceof X509ExtendedTrustManager) {
            List entries = iPAndDomains;
            // A null list is replaced with an empty one rather than passed on, so either wrapper
            // always receives a non-null List.
            if (iPAndDomains == null) {
                entries = CollectionsKt.emptyList();
            }
            wrapped = new ExtendedDomainTrustManager(entries, (X509ExtendedTrustManager)reference);
        } else {
            List entries = iPAndDomains;
            if (iPAndDomains == null) {
                entries = CollectionsKt.emptyList();
            }
            wrapped = new DomainTrustManager(entries, reference);
        }

        return wrapped;
    }
}
