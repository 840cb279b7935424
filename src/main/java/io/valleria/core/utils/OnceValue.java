package io.valleria.core.utils;

public class OnceValue {
    public boolean consumed;
    public final Object value;

    public OnceValue(Object value) {
        this.value = value;
    }

    // Returns the value on the first call only, null afterwards.
    public final Object take() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }

    /**
     * take() returns null both after consumption and for a stored null; this tells them apart.
     */
    public final boolean isConsumed() {
        return consumed;
    }
}
