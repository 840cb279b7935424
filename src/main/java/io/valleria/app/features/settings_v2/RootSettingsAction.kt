/*
 * Lists the actions the root settings screen can send as ViewMarker subtypes: back, rename, avatar
 * upload, identify-server update and opening direct-access settings.
 */
package io.valleria.app.features.settings_v2

import android.net.Uri
import io.valleria.core.base.ViewMarker

sealed class RootSettingsAction : ViewMarker {
    data object OnBackPressed : RootSettingsAction()
    data class ChangeDisplayName(val newName: String) : RootSettingsAction()
    data class UploadAvatar(val uri: Uri, val fileName: String) : RootSettingsAction()
    data class UpdateIdentify(val identifyServer: String?) : RootSettingsAction()
    /**
     * Callers that leave out isFirstLoad send false.
     */
    data class OpenDirectAccessSettings(
        val directAccess: Int,
        val isFirstLoad: Boolean = false
    ) : RootSettingsAction()
}
