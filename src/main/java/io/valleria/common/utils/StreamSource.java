/*
 * Exposes its values as a Kotlin coroutines Flow.
 */
package io.valleria.common.utils;

import kotlinx.coroutines.flow.Flow;

public interface StreamSource {
    Flow stream();
}
