package io.valleria.app.features.spaces

import io.valleria.core.base.EventStoreViewModel

/** Carries [SimpleSpaceListSharedAction]s from the space home to its space list. */
class SimpleSpaceListSharedActionViewModel : EventStoreViewModel()
