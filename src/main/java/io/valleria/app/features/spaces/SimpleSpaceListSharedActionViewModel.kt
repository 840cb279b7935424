package io.valleria.app.features.spaces

import io.valleria.core.base.EventStoreViewModel

/** Carries the space home's requests to its strip of spaces. */
class SimpleSpaceListSharedActionViewModel : EventStoreViewModel()
