/*
 * A StreamSource that also accepts events posted to it.
 */
package io.valleria.common.utils;

public interface EventEmitter extends StreamSource {
    void post(Object event);
}
