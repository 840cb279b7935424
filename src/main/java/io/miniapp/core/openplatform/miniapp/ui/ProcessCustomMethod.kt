/*
 * Runs a mini app's custom method through the repository and resumes the suspended caller with a
 * string result, or with null on failure. For "generateShareLink" it builds a parameter map and
 * serializes the returned invite through InviteDtoCollector. Any other method forwards the method
 * name, params and app id, and the caller is resumed with each string the flow emits.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.common.apis.data.CustomMethodsParams
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal suspend fun DefaultWebViewFragment.processCustomMethod(
    method: String,
    params: String?,
    appId: String,
    continuation: CancellableContinuation<String?>
) {
    if (method == "generateShareLink") {
        try {
            // Malformed params make JSONObject throw, and the catch below then resumes the caller
            // with null.
            val data = JSONObject(params ?: "")
            // app_id is put first, so a params key of the same name overwrites it; e.g.
            // {"path":"x"} with appId 7 yields {app_id=7, path=x}.
            val shareParams: MutableMap<String, String> = mutableMapOf("app_id" to appId)
            data.keys().forEach {
                val value = data.getString(it)
                shareParams[it] = value
            }
            miniAppRepository.sendMap(shareParams)
                .catch {
                    e -> e.printStackTrace()
                    continuation.resumeWith(Result.success(null))
                }.collect(InviteDtoCollector(continuation))
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resumeWith(Result.success(null))
        }
    } else {
        val a = miniAppRepository.callCustomMethod(CustomMethodsParams(method, params, appId))
            .catch {
                continuation.resumeWith(Result.success(null))
                it.printStackTrace()
            }
        a.collect { value ->
            continuation.resumeWith(Result.success(value))
        }
    }
}
