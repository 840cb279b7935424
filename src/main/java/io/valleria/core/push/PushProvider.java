/*
 * Push backend contract: initialized with a PushersManager and an FCM flag, it gets and sets an
 * endpoint, reports availability and registers ActiveSessionHolder listeners.
 */
package io.valleria.core.push;

import io.valleria.app.core.di.ActiveSessionHolder;

public interface PushProvider {
    public void initialize(PushersManager pushersManager, boolean mUseFcm);

    public String getEndpoint();

    public boolean isAvailable();

    public void addListener(ActiveSessionHolder activeSessionHolder);

    public void removeListener(ActiveSessionHolder activeSessionHolder);

    public void setEndpoint(String endpoint);
}
