package app.display;

/**
 * Throws a {@link ClassCastException} unless the given value is null.
 */
public abstract class NullCheck {
    /**
     * Any non-null argument throws, whatever its type; null returns normally.
     */
    public static void assertNull(Object instance) {
        if (instance != null) {
            throw new ClassCastException();
        }
    }
}
