/*
 * Converts a loosely typed value to a long: a Long is returned as is and a Double is truncated
 * toward zero; null and every other type, Integer included, give 0.
 */
package org.gallarel.android.sdk.internal.session.profile;

public abstract class LongConverter {

    public static final long toLong(Object obj) {
        long longValue;

        longValue = toLongValue(obj);
        return longValue;
    }

    public static final long toLongValue(Object obj) {
        long j = 0;
        if (obj == null) {
            return 0;
        }
        if (obj instanceof Long) {
            return ((Number) obj).longValue();
        }
        if (obj instanceof Double) {
            // The cast drops the fraction, so 2.9 gives 2 and -2.9 gives -2.
            return (long) ((Number) obj).doubleValue();
        }

        return j;
    }
}
