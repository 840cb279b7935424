/*
 * Activity-scoped event store through which the network list publishes the chosen network.
 */
package io.valleria.app.features.bindthird.network

import io.valleria.core.base.EventStoreViewModel

class NetworkListSharedActionViewModel : EventStoreViewModel()
