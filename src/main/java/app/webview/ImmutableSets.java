/*
 * Copies an array into an unmodifiable HashSet-backed set, failing on null elements or duplicates.
 */
package app.webview;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSets {

    public static Set<?> fromArray(Object[] objectArr) {
        HashSet<Object> hashSet = new HashSet<>(objectArr.length);
        for (Object obj : objectArr) {
            Objects.requireNonNull(obj);
            // add returns false when an equal element was already added, so {a, b, a} fails on the
            // second a.
            if (!hashSet.add(obj)) {
                throw new IllegalArgumentException("duplicate element: " + obj);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
