package io.valleria.core.utils;

public class OnceValue<T> {
    public boolean consumed;
    public final T value;

    public OnceValue(T value) {
        this.value = value;
    }

    // Returns the value on the first call only, null afterwards.
    public final T take() {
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
