package io.valleria.app.features.home.room.detail.timeline.action

import io.valleria.core.base.EventStoreViewModel

/** Carries the action chosen in a message's action sheet to the room screen. */
class MessageSharedActionViewModel : EventStoreViewModel()
