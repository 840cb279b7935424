package io.valleria.app.features.signout.soft

import io.valleria.core.base.BaseMarker

/** What the soft logout screen is told once: the account is signed in again, or its data is to be cleared. */
sealed class SoftLogoutViewEvents : BaseMarker {
    object SignedInAgain : SoftLogoutViewEvents()
    object ClearData : SoftLogoutViewEvents()
}
