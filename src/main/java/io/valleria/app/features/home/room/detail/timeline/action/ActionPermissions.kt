/*
 * Holds permission flags, and each one is false when left out.
 */
package io.valleria.app.features.home.room.detail.timeline.action

data class ActionPermissions(
    val canSendMessage: Boolean = false,
    val canReact: Boolean = false,
    val canRedact: Boolean = false,
)
