package app.room.messaging;

import kotlin.coroutines.Continuation;

/**
 * Exposes an interval; resume and fetch each take a Continuation and return Object.
 */
public interface RangeProvider {

	Draft interval();

	Object resume(Continuation cont);

	Object fetch(Draft position, Continuation cont);
}
