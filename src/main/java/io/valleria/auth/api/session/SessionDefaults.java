/*
 * Extends CurrentValueHolder and passes null as the value it starts with.
 */
package io.valleria.auth.api.session;

import io.valleria.common.utils.CurrentValueHolder;

public final class SessionDefaults extends CurrentValueHolder {
    public SessionDefaults() {
        super(null);
    }
}
