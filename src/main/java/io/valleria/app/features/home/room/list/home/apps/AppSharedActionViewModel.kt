/*
 * Declares a view model that adds nothing to EventStoreViewModel's behavior.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.core.base.EventStoreViewModel

class AppSharedActionViewModel : EventStoreViewModel()
