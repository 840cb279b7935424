/*
 * Stores a string value, with or without a Double weight, through coroutine-style calls.
 */
package app.storage.api;

import kotlin.coroutines.Continuation;

public interface ValueStore {

    Object put(String value, Continuation completion);

    Object putWeighted(String value, Double weight, Continuation completion);
}
