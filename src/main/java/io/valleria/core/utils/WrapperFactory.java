/*
 * Static helper that returns a new WeakDelegate built around the given object.
 */
package io.valleria.core.utils;

public abstract class WrapperFactory {

    /**
     * 将给定对象包装为 WeakDelegate。
     */
    public static final <T> WeakDelegate<T> wrap(T obj) {
        return new WeakDelegate<>(obj);
    }
}
