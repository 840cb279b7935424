/*
 * Shared singleton whose getExecutor always returns DefaultRequestExecutor.INSTANCE.
 */
package io.valleria.common.network;

public final class RequestExecutorHolder {
    public static final RequestExecutorHolder INSTANCE = new RequestExecutorHolder();

    public final RequestExecutor getExecutor() {
        return DefaultRequestExecutor.INSTANCE;
    }
}
