package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.core.resources.StringProvider

/** A poll as its item shows it: the question, the answers and the votes. */
class PollItemViewStateFactory(
    private val stringProvider: StringProvider,
    private val pollOptionViewStateFactory: PollOptionViewStateFactory,
)
