package io.valleria.app.features.home.room.detail.location

/** Deletes the message of a live location share. */
class RedactLiveLocationShareEventUseCase
