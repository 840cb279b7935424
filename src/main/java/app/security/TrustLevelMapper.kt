/*
 * Maps each room encryption trust level to its icon resource id. The when is an expression with no
 * else, so it must cover every level, and a new level needs a new branch.
 */
package app.security

import app.edge.ResourceIds
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel

internal fun RoomEncryptionTrustLevel.getTrustLevelIcon(): Int {
    return when (this) {
        RoomEncryptionTrustLevel.Default -> ResourceIds.trustLevelDefault
        RoomEncryptionTrustLevel.Warning -> ResourceIds.trustLevelWarning
        RoomEncryptionTrustLevel.Trusted -> ResourceIds.trustLevelTrusted
        RoomEncryptionTrustLevel.E2EWithUnsupportedAlgorithm -> ResourceIds.trustLevelUnsupportedAlgorithm
    }
}
