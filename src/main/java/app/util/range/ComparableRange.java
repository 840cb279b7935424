/*
 * Adds a caller-supplied less-or-equal test on top of an inclusive range.
 */
package app.util.range;

public interface ComparableRange extends ClosedRange {

	 boolean lessThanOrEqual( Comparable a,  Comparable b);

	boolean isEmpty();
}
