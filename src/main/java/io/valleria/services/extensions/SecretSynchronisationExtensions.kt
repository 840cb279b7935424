/*
 * Turns the session's live cross-signing and key backup state into one flow of
 * SecretSynchronisationInfo. Any change to the four account data types below, to the user's
 * cross-signing info or to the private cross-signing keys rebuilds the whole info, reading the
 * backup and secret storage services afresh. Nothing comes out until each of the three combined
 * flows has given a value, and an info equal to the last one is dropped.
 */
package io.valleria.services.extensions

import crypto.backup.KeyBackupService
import ext.orFalse
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import security.SecretSynchronisationInfo

/**
 * Get a flow of the secret synchronisation info (cross signing keys and key backup)
 */
fun io.valleria.auth.api.session.Session.liveSecretSynchronisationInfo(): Flow<SecretSynchronisationInfo> {
    val flowSession = toFlowSession()
    // The merged account data value is unused; it only triggers a rebuild.
    return combine(
        merge(
            flowSession.liveUserAccountData("m.cross_signing.master"),
            flowSession.liveUserAccountData("m.cross_signing.user_signing"),
            flowSession.liveUserAccountData("m.cross_signing.self_signing"),
            flowSession.liveUserAccountData("m.megolm_backup.v1")
        ),
        flowSession.liveCrossSigningInfo(myUserId),
        flowSession.liveCrossSigningPrivateKeys()
    ) { _, myCrossSigningKeys, xKeys ->
        val keysBackupService = cryptoService().keysBackupService()
        // Read once so that both backup fields compare against the same status.
        val backupStatus = keysBackupService.backupStatus
        SecretSynchronisationInfo(
            isBackupSetUp = KeyBackupService.KeyBackupUtils.hasCrossSigningKeys(cryptoService().secretStorage),
            isCrossSigningInitialized = myCrossSigningKeys.getOrNull() != null,
            isCrossSigningTrusted = myCrossSigningKeys.getOrNull()?.isTrusted() == true,
            isCrossSigningMine = xKeys.getOrNull()?.allKeysKnown().orFalse(),
            isSecureBackupSetup = backupStatus != null,
            isBackupMine = keysBackupService
                .fetchVersion()
                ?.version == backupStatus,
            isSecretStorageEnabled = crossSigningService().isSecretStorageEnabled()
        )
    }.distinctUntilChanged()
}
