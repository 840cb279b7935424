package app.room.messaging;

import mp.c_2;

/**
 * Exposes an interval; resume and fetch each take a c_2 and return Object.
 */
public interface RangeProvider {

	Draft interval();

	Object resume(c_2 cont);

	Object fetch(Draft position, c_2 cont);
}
