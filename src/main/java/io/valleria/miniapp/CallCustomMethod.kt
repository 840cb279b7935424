/*
 * Sends a mini app's custom method call to a handler the host registered, chosen by method name:
 * room config methods go to the event callback, agent space methods to the auth callback, and
 * addBotToRooms to the logout callback. Apps that are not system apps get (true, null) without
 * reaching any handler. A shared flag records whether the continuation was resumed, and the
 * function resumes it with (false, null) if nothing did.
 */
package io.valleria.miniapp

import io.miniapp.core.openplatform.miniapp.IMiniApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal suspend fun callCustomMethod(
    method: String,
    app: IMiniApp,
    params: String,
    continuation: Continuation<Pair<Boolean, String?>>
) {
    // Set once the continuation has been resumed by some handler
    val ref = Ref.BooleanRef()
    // Method names not listed match no branch here and end with the failure result below.
    when (method) {
        "updateRoomConfig",
        "getRoomConfig",
            -> {
            if (app.isSystem()) {
                MiniAppManager.getEventCallback()?.invoke(
                    method,
                    params,
                    RoomConfigCallback(continuation, ref)
                )
            } else {
                continuation.resume(true to null)
                ref.element = true
            }
        }

        "agent.bindToSpace",
        "agent.getBindingsBySpace",
        "agent.openSpace",
        "agent.unbindFromSpace",
        "agent.getSpaceBindings",
        "agent.pickSpace",
            -> {
            if (app.isSystem()) {
                MiniAppManager.getAuthCallback()?.invoke(
                    method,
                    params,
                    AgentSpaceCallback(continuation, ref)
                )
            } else {
                continuation.resume(true to null)
                ref.element = true
            }
        }
    }

    // No name is handled both here and in the when above, so only one handler path can run.
    if (method == "addBotToRooms") {
        if (app.isSystem()) {
            MiniAppManager.getLogoutCallback()
                ?.invoke(
                    method, params,
                    AddBotCallback(continuation, ref)
                )
        } else {
            continuation.resume(true to null)
            ref.element = true
        }
    }

    // The flag is still false if the handler is null or has not called back before returning.
    if (!ref.element) {
        continuation.resume(false to null)
    }
}
