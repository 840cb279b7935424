/*
 * Iterates int values from first to last inclusive by step, stopping on the value equal to last,
 * so last must be a whole number of steps from first; for example, (1, 7, 3) yields 1, 4, 7.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
	public final int step;
	public final int finalElement;
	public boolean hasRemaining;
	public int nextValue;

	public IntProgressionIterator(int first, int last, int step) {
		this.step = step;
		this.finalElement = last;
		if (step > 0) {
			this.hasRemaining = first <= last;
		} else {
			this.hasRemaining = first >= last;
		}

		// An empty progression starts at last, so the first nextInt throws NoSuchElementException.
		this.nextValue = this.hasRemaining ? first : finalElement;
	}

	public boolean hasNext() {
		return this.hasRemaining;
	}

	public int nextInt() {
		int value = this.nextValue;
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
