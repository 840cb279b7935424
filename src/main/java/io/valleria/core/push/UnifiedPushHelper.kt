package io.valleria.core.push

import android.content.Context
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.Matrix
import io.valleria.core.mdm.MdmService
import io.valleria.core.settings.PreferencesStore
import io.valleria.core.settings.VectorPreferences
import io.valleria.fcm.GoogleFcmHelper
import org.unifiedpush.android.connector.UnifiedPush

/**
 * Chooses how pushes reach the device: through Firebase, or a UnifiedPush distributor.
 */
class UnifiedPushHelper(
    private val context: Context,
    private val pushKeyStore: PushKeyStore,
    private val preferencesStore: PreferencesStore,
    private val matrix: Matrix,
    private val googleFcmHelper: GoogleFcmHelper,
    private val mdmService: MdmService,
    private val vectorPreferences: VectorPreferences,
) {
    /** Pushes come through Firebase while no UnifiedPush distributor is chosen. */
    fun isEmbeddedDistributor(): Boolean = UnifiedPush.getSavedDistributor(context) == null

    /** What a push server answers when asked whether it is a gateway itself. */
    @JsonClass(generateAdapter = true)
    data class DiscoveryResponse(val unifiedpush: DiscoveryUnifiedPush = DiscoveryUnifiedPush())

    @JsonClass(generateAdapter = true)
    data class DiscoveryUnifiedPush(val gateway: String = "")
}
