/*
 * Storage keyed by room id, with put, remove and get per room plus a reset that takes no
 * arguments.
 */
package sync;

import io.valleria.chat.api.session.sync.model.RoomSyncEphemeral;

public interface EphemeralStore {

    void put(String roomId, String ephemeralId);

    void remove(String roomId);

    void reset();

    RoomSyncEphemeral get(String roomId);
}
