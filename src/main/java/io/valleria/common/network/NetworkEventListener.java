package io.valleria.common.network;

import connectivity.NetworkEvent;

/**
 * The listener type passed to RequestExecutor.executeRequest with each request.
 */
public interface NetworkEventListener {
    void onNetworkEvent(NetworkEvent networkEvent);
}
