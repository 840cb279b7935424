/*
 * Dagger factory helper that returns the holder's request executor, passed through
 * Preconditions.checkNotNull so that a null executor throws.
 */
package io.valleria.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RequestExecutorProvider implements Factory {
    public static RequestExecutor getRequestExecutor() {
        return Preconditions.checkNotNull(RequestExecutorHolder.INSTANCE.getExecutor());
    }
}
