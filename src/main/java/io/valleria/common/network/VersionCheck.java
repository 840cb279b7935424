package io.valleria.common.network;

import actions.Action2;

/**
 * check runs with no callback; checkWith hands an Action2 to the check.
 */
public interface VersionCheck {
    void check();

    void checkWith(Action2 action2);
}
