/*
 * Single callback that receives a NetworkEvent.
 */
package io.valleria.common.network;


public interface NetworkEventListener {
    void onNetworkEvent(NetworkEvent networkEvent);
}
