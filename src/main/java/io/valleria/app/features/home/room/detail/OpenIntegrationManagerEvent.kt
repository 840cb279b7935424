/*
 * Picks the view event for an integration manager request: open it if integrations are enabled,
 * otherwise warn.
 */
package io.valleria.app.features.home.room.detail

fun openIntegrationManagerEvent(
    model: TimelineViewModel,
): RoomDetailViewEvents {
    return if (model.isIntegrationEnabled()) {
        RoomDetailViewEvents.OpenIntegrationManager
    } else {
        RoomDetailViewEvents.DisplayEnableIntegrationsWarning
    }
}
