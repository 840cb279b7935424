/*
 * Groups one session's services behind getters: a task executor, request callbacks, a SyncTask, a
 * Session and a CryptoManager. The return types do not always match the getter names, so choose
 * getters by type.
 */
package io.valleria.auth.api.session;

import crypto.CryptoManager;
import io.valleria.common.network.RequestCallbacks;
import io.valleria.common.task.TaskExecutor;
import sync.SyncTask;

public interface SessionDependencies {
    TaskExecutor getTaskExecutor();

    RequestCallbacks getNetwork();

    SyncTask getRoomApi();

    Session getSessionStore();

    CryptoManager getCrypto();
}
