/*
 * Controls a sync process: start, stop, pause, refresh and a timestamp range. Its state is exposed
 * as a SyncState, a LiveData and a SharedFlow.
 */
package sync;

import androidx.lifecycle.LiveData;

import io.valleria.chat.api.session.sync.SyncState;

import kotlinx.coroutines.flow.SharedFlow;

public interface SyncManager {

    void refresh();

    void setRange(long fromTs, long toTs);

    void setPaused(boolean paused);

    void start();

    void stop();

    boolean isRunning();

    SyncState getState();

    LiveData getStatus();

    SharedFlow getEvents();

}
