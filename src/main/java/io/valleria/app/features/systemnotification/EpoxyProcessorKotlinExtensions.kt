/*
 * Generated Kotlin builder helpers: each one creates a fresh Epoxy model, runs the caller's
 * initializer block on it, then adds it to the ModelCollector.
 */
package io.valleria.app.features.systemnotification

import com.airbnb.epoxy.ModelCollector

/**
 * GENERATED CODE from EpoxyProcessor.
 */
public inline fun ModelCollector.mentionItem(modelInitializer: MentionItem_.() -> Unit) {
    add(MentionItem_().apply(modelInitializer))
}

/**
 * GENERATED CODE from EpoxyProcessor.
 */
public inline fun ModelCollector.roomInvitesItem(modelInitializer: RoomInvitesItem_.() -> Unit) {
    add(RoomInvitesItem_().apply(modelInitializer))
}
