/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package io.valleria.chat.api.query;

public interface QueryMarker {
}
