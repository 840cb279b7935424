package io.valleria.app.features.home.room.detail.composer.link

import io.valleria.core.base.EventStoreViewModel

/** Carries the link dialog's [SetLinkSharedAction] to the composer of the same activity. */
class SetLinkSharedActionViewModel : EventStoreViewModel()
