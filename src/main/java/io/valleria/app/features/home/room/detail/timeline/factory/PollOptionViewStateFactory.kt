package io.valleria.app.features.home.room.detail.timeline.factory

/** The answers of a poll as its item shows them. */
class PollOptionViewStateFactory
