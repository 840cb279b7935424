/*
 * Declares the contract for the current space: reading its id and name, switching it with a
 * session and notify and save flags, observing its room summary as a Flow, listing the spaces and
 * returning a navigator summary. Because it extends DefaultLifecycleObserver, an implementation
 * can be added as an observer of an Android Lifecycle.
 */
package io.valleria.app;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import io.valleria.auth.api.session.Session;
import io.valleria.chat.api.session.room.model.RoomSummary;
import io.valleria.chat.api.util.Optional;

public interface SpaceManager extends DefaultLifecycleObserver {
	String getSpaceId();

	String getSpaceName();

	void setCurrentSpace(String spaceId, Session session, boolean notify, boolean save);

	Flow<Optional<RoomSummary>> observeSpace();

	List getSpaces();

	RoomSummary getNavigator();

	abstract class DefaultImpls {
		// Fills in the default value for each parameter whose bit is set in mask.
		public static void setCurrentSpace(SpaceManager spaceManager, String spaceId, Session session, boolean notify, boolean save, int mask, Object handler) {
			// Only a null handler reaches the defaulting below; any non-null handler throws at
			// once.
			if (handler != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCurrentSpace");
			} else {
				// Bit value 1, which would belong to spaceId, is never tested, so spaceId always
				// passes through unchanged. For example, mask 6 sets session to null and notify to
				// false, but keeps the caller's save.
				if ((mask & 2) != 0) {
					session = null;
				}

				if ((mask & 4) != 0) {
					notify = false;
				}

				if ((mask & 8) != 0) {
					save = true;
				}

				// The resolved arguments are forwarded to the instance's own setCurrentSpace, so
				// the implementation receives fully filled values.
				spaceManager.setCurrentSpace(spaceId, session, notify, save);
			}
		}
	}
}
