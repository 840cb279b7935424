/*
 * Iterates long values from first to last inclusive by step, ending on the value equal to last, so
 * last must be a whole number of steps from first; for example, (10, 0, -5) yields 10, 5, 0.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
	public final long step;
	public final long finalElement;
	public boolean hasRemaining;
	public long nextValue;

	public LongProgressionIterator(long first, long last, long step) {
		this.step = step;
		this.finalElement = last;
		if (step > 0L) {
			this.hasRemaining = first <= last;
		} else {
			this.hasRemaining = first >= last;
		}

		// When empty, nextValue is set to last, so the first nextLong throws
		// NoSuchElementException.
		this.nextValue = this.hasRemaining ? first : finalElement;
	}

	public boolean hasNext() {
		return this.hasRemaining;
	}

	public long nextLong() {
		long value = this.nextValue;
		if (value == this.finalElement) {
			if (!this.hasRemaining) {
				throw new NoSuchElementException();
			}

			this.hasRemaining = false;
		} else {
			this.nextValue += this.step;
		}

		return value;
	}
}
