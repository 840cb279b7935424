/*
 * Returns a coroutine Flow observed for a given string key.
 */
package io.valleria.core.utils;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    public Flow observe(String key);
}
