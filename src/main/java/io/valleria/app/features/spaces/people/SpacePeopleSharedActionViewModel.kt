package io.valleria.app.features.spaces.people

import io.valleria.core.base.EventStoreViewModel

/** The actions the space's people screen shares between its activity and fragment. */
class SpacePeopleSharedActionViewModel : EventStoreViewModel()
