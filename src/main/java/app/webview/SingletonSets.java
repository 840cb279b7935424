/*
 * Builds an unmodifiable one-element set; a null argument throws NullPointerException.
 */
package app.webview;

import java.util.Set;

public abstract class SingletonSets {

    public static Set<?> singleton(Object o) {
        return ImmutableSets.fromArray(new Object[] {o});
    }
}
