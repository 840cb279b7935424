/*
 * Creates the app from the prepared parameters and the config's start parameter, passes it to the
 * callback, and then returns the same instance.
 */
package io.miniapp.core.openplatform.miniapp

internal class LaunchDAppTask(
    private val service: MiniAppServiceImpl,
    private val parameters: WebAppParameters,
    private val config: DAppLaunchWParameters,
    private val callback: (IMiniApp) -> Unit
) {
    suspend fun run(): IMiniApp = run {
        service.createMiniApp(
            parameters, startParam = config.startParam
        ).also {
            callback(it)
        }
    }
}
