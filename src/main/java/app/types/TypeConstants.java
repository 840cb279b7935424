package app.types;

/**
 * The type constants that the defaults name.
 */
public final class TypeConstants {

    private TypeConstants() {
    }

    public enum Kinds implements TypeInfo {
        T
    }
}
