package io.openweb3.wallet.internal;

/**
 * A wallet API reply, parsed.
 */
public class AppConfigTask<T> {
    private final T data;

    public AppConfigTask(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
