/*
 * Lists the identity-service failures as singleton cases of a sealed hierarchy under the shared
 * feature failure type, so callers can match on them exhaustively with when.
 */
package io.valleria.auth.api.identity

import io.valleria.common.network.failure.Failure

sealed class IdentityServiceError : Failure.FeatureFailure() {
    object NoIdentityServerConfigured : IdentityServiceError()

    object BulkLookupSha256NotSupported : IdentityServiceError()

    object OutdatedHomeServer : IdentityServiceError()

    object OutdatedIdentityServer : IdentityServiceError()

    object UserConsentNotProvided : IdentityServiceError()

    object BindingError : IdentityServiceError()

    object NoCurrentBindingError : IdentityServiceError()

    object TermsNotSignedException : IdentityServiceError()
}
