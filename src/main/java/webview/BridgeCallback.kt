package webview

/** What a mini app's page asks of the app through the bridge: to launch another mini app. */
interface BridgeCallback {
    fun requestLaunchApp(appId: String, startParam: String?)
}
