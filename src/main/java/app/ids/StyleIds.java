/*
 * Holds one int literal in a public, non-final static field that any code may reassign.
 */
package app.ids;

public abstract class StyleIds {
	public static int styleId7f130021 = 2131951649;
}
