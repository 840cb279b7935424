/*
 * Posts a one-time event that opens wallet asset verification. It fires only when the state asks
 * for wallet verification and both threshold and asset contents have loaded. The threshold must
 * also be valid while the assets don't yet satisfy it.
 */
package io.valleria.app.features.home.room.detail

import com.airbnb.mvrx.Success

import io.valleria.common.utils.orFalse

import io.valleria.chat.api.session.room.model.RoomAssetsVerifyContent
import io.valleria.chat.api.session.room.model.RoomThresholdContent

import rooms.isValid

suspend fun triggerAssetsVerificationIfNeeded(
    model: TimelineViewModel,
    state: RoomDetailViewState,
) {
    model.awaitState()
    if (!state.verifyWallet.orFalse()) return
    if (model.didAutoTriggerAssetsVerification) return
    // If either content is not yet Success, nothing is posted and the flag stays unset, so a later
    // call can still trigger.
    if (state.roomThresholdContent is Success<*> &&
        state.roomAssetsVerifyContent is Success<*>
    ) {
        val thresholdContent = state.roomThresholdContent.invoke() as RoomThresholdContent
        val assetsVerifyContent = state.roomAssetsVerifyContent.invoke() as RoomAssetsVerifyContent
        if (!isValid(thresholdContent)) return
        if (model.isAssetsVerificationValid(assetsVerifyContent, thresholdContent)) return
        // The flag is set before posting, so later calls on this model return early at the check
        // above.
        model.didAutoTriggerAssetsVerification = true
        model._viewEvents.post(
            RoomDetailViewEvents.OpenWalletAssetVerify(
                roomThresholdContent = thresholdContent,
                isAutoTrigger = true,
            )
        )
    }
}
