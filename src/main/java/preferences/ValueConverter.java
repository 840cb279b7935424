package preferences;

/**
 * Value Converter.
 */
public interface ValueConverter {

    /**
     * Deserializes a persisted value, which may be null.
     */
    Object deserialize(String v);

    /**
     * The returned string is stored under the key and later given back to deserialize.
     */
    String serialize(Object v);
}
