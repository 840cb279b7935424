package io.valleria.common.utils;

import kotlin.jvm.functions.Function0;

/**
 * A gate on a count (such as the device's API level): reached once get() is at least the given value.
 */
public interface CountGate {
    int get();

    boolean isReached(int i);

    Object whenReached(int i, Function0 action2);

    public static abstract class CountGateDefaults {
        public static boolean isReached(CountGate countGate, int i) {
            return countGate.get() >= i;
        }

        /**
         * Runs the action and returns its result when the gate is reached, else null.
         */
        public static Object whenReached(CountGate countGate, int i, Function0 action2) {
            return countGate.isReached(i) ? action2.invoke() : null;
        }
    }
}
