/*
 * The dev tools action that deletes the account data of the given type.
 */
package io.valleria.app.features.settings.devtools

import io.valleria.core.base.ViewMarker

sealed interface AccountDataAction : ViewMarker {
    data class DeleteAccountData(val type: String) : AccountDataAction
}
