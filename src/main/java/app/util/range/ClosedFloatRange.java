/*
 * Holds an inclusive float interval. It counts as empty whenever start <= end fails, which also
 * covers NaN bounds. All empty ranges are equal and hash to -1, so 2..1 equals 5..0.
 */
package app.util.range;

public final class ClosedFloatRange implements ComparableRange {
	public final float start;
	public final float end;

	public ClosedFloatRange( float start, float endInclusive) {
		this.start = start;
		this.end = endInclusive;
	}

	@Override
	public Float getEndInclusive() {
		return this.end;
	}

	@Override
	public boolean lessThanOrEqual(Comparable a, Comparable b) {
		// Both arguments must be Number instances; any other Comparable throws ClassCastException.
		return isLessOrEqual(((Number)a).floatValue(), ((Number)b).floatValue());
	}

	@Override
	public Float getStart() {
		return this.start;
	}

	public boolean isLessOrEqual(float a, float b) {
		return a <= b;
	}

	public boolean equals( Object other) {
		if (other instanceof ClosedFloatRange) {
			return isEmpty() && ((ClosedFloatRange)other).isEmpty() || this.start == ((ClosedFloatRange)other).start && this.end == ((ClosedFloatRange)other).end;
		} else {
			return false;
		}
	}

	public int hashCode() {
		return isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.end);
	}

	public boolean isEmpty() {
		return !(this.start <= this.end);
	}

	
	public String toString() {
		return this.start + ".." + this.end;
	}
}
