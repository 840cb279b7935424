package io.valleria.chat.api.session.room.model

/**
 * What an app link opens: a mini-app of the open platform, or a web3 DApp in the browser.
 */
enum class AppType {
    MINIAPP,
    DAPP
}
