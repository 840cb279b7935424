/*
 * Adds one RoomMemberAgentInfoItem_ row to an Epoxy ModelCollector, set up by the given
 * initializer.
 */
package io.valleria.app.features.roommemberprofile

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.roomMemberAgentInfoItem(modelInitializer: RoomMemberAgentInfoItem_.() -> Unit) {
    add(RoomMemberAgentInfoItem_().apply { modelInitializer() })
}
