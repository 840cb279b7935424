/*
 * Exposes check, and checkWith, which takes a no-argument action.
 */
package io.valleria.common.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface VersionCheck {
    void check();

    void checkWith(Function0<Unit> action2);
}
