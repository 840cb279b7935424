/*
 * Creates the app with the service's resources provider and the config's start parameter, passes
 * it to the callback, and returns it.
 */
package io.miniapp.core.openplatform.miniapp

internal class LaunchWithDialogTask(
    private val service: MiniAppServiceImpl,
    private val parameters: WebAppParameters,
    private val config: WebAppLaunchWithDialogParameters,
    private val callback: (IMiniApp) -> Unit
) {
    suspend fun run(): IMiniApp = run {
        service.createMiniApp(
            parameters, resourcesProvider = service.resourcesProvider, startParam = config.startParam
        ).also {
            callback(it)
        }
    }
}
