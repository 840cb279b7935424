/*
 * Runs only the given action when reading the consent fails, emitting nothing.
 */
package io.valleria.app.features.home

import kotlinx.coroutines.flow.FlowCollector

internal fun handleConsentError(
    collector: FlowCollector<Boolean>,
    e: Throwable,
    action: () -> Unit
) {
    action()
}
