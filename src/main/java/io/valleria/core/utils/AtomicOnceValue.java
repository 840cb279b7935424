/*
 * Wraps one value that take() hands out once across threads; every later call gets null.
 */
package io.valleria.core.utils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AtomicOnceValue 是一个线程安全的容器类，其值只能被 take() 取出一次，之后返回 null。
 */
public final class AtomicOnceValue {
    public final Object value;
    public final AtomicBoolean consumed;

    public AtomicOnceValue(Object value) {
        this.value = value;
        this.consumed = new AtomicBoolean(false);
    }

    public final Object take() {
        // getAndSet is atomic, so exactly one caller ever sees false, even under races; a stored
        // null looks the same as a consumed value.
        if (consumed.getAndSet(true)) {
            return null;
        }
        return value;
    }
}
