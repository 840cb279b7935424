/*
 * Defines a view model with no members of its own beyond those of EventStoreViewModel.
 */
package io.valleria.app.features.spaces

import io.valleria.core.base.EventStoreViewModel

class SpacePreviewSharedActionViewModel : EventStoreViewModel()
