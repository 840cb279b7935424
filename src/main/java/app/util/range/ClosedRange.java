/*
 * Describes an inclusive range by its start, its end and whether it is empty.
 */
package app.util.range;

public interface ClosedRange {

	Comparable getStart();

	Comparable getEndInclusive();

	boolean isEmpty();
}
