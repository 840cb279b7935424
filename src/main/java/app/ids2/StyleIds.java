/*
 * Holds one fixed style identifier in a non-final public static field.
 */
package app.ids2;

public abstract class StyleIds {
    public static int styleId = 0x7f15040f;
}
