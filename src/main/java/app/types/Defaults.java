/*
 * Holds one shared default TypeInfo, set once in the static initializer.
 */
package app.types;

public abstract class Defaults {
    public static final TypeInfo defaultType;

    public static final TypeInfo getDefaultType() {
        return defaultType;
    }

    static {
        defaultType = TypeConstants.Kinds.T;
    }
}
