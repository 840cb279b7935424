/*
 * Waits three seconds, then opens the wallet session with the given token.
 */
package io.valleria.app.features.home

import kotlinx.coroutines.delay

internal suspend fun HomeActivityViewModel.setupWalletClientAfterDelay(idToken: String) {
    // delay wall server init
    delay(3000)
    setupWalletClient(idToken)
}
