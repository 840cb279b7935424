/*
 * Declares one no-argument boolean check that implementers answer when called.
 */
package app.check;

public interface Checkable2
{
	boolean check();
}
