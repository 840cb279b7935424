/*
 * Sealed outcome of whether sending is possible: allowed, no permission, or an unsupported
 * algorithm whose name may be null.
 */
package io.valleria.app.features.home.room.detail.composer

sealed interface CanSendStatus {

    data object Allowed : CanSendStatus

    data object NoPermission : CanSendStatus

    data class UnSupportedE2eAlgorithm(val algorithm: String?) : CanSendStatus
}
