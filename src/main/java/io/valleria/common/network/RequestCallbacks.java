/*
 * Lets callers add and remove listeners whose only callback is onComplete.
 */
package io.valleria.common.network;

public interface RequestCallbacks {
    void addListener(RequestCallback requestCallback);

    void removeListener(RequestCallback requestCallback);

    public interface RequestCallback {
        void onComplete();
    }
}
