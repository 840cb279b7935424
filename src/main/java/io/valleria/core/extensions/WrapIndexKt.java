/*
 * Advances an index by one and wraps to start once it passes max, which is inclusive: current 4
 * with max 4 gives start.
 */
package io.valleria.core.extensions;

public abstract class WrapIndexKt {

	public static final int nextWrapped(int current, int max, int start) {
		int next = current + 1;
		return next > max ? start : next;
	}

	public static int nextWrapped$default(int current, int max, int start, int mask, Object obj) {
		// Mask bit 2 means start was omitted, so it defaults to 0.
		if ((mask & 2) != 0) {
			start = 0;
		}
		return nextWrapped(current, max, start);
	}
}
