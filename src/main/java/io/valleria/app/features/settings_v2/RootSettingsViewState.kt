package io.valleria.app.features.settings_v2

import com.airbnb.mvrx.MavericksState
import app.matrix.MatrixItem

/**
 * State of the root settings screen, rendered by the account settings controller.
 */
data class RootSettingsViewState(
    var currentDirectAccess: Int = 0,
    val isLoading: Boolean = false,
    val myMatrixItem: MatrixItem? = null,
    val userProfileDid: String? = null,
    val sessionAccountId: String? = null,
    val email: String? = null,
    val homeServerUrl: String? = null,
    val identityServer: String? = null,
    val isNotificationOn: Boolean = true,
    val currentTheme: String = "",
    val cacheSummary: String = "",
    val versionSummary: String = "",
    /** Shows the password row when the account has an email. */
    val canChangePassword: Boolean = false,
) : MavericksState {

    /**
     * Mavericks can build the initial state from screen args. Only currentDirectAccess comes from
     * args; every other field keeps its default until updated.
     */
    constructor(args: RootSettingArgs) : this(
        currentDirectAccess = args.directAccess,
    )
}
