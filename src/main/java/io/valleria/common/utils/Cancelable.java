/*
 * Declares cancel, plus a static default helper whose body is empty.
 */
package io.valleria.common.utils;

public interface Cancelable {

    public static abstract class CancelableDefaults {
        public static void cancelDefault(Cancelable cancelable) {
        }
    }

    void cancel();
}
