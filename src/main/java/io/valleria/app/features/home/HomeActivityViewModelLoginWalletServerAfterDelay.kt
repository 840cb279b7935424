package io.valleria.app.features.home

import kotlinx.coroutines.delay

/**
 * Waits three seconds before logging in; cancelling the caller's coroutine during the wait skips
 * the login.
 */
internal suspend fun HomeActivityViewModel.loginWalletServerAfterDelay() {
    // delay wall server init
    delay(3000)
    loginWalletServer()
}
