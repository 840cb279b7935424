package io.openweb3.wallet.internal;

/**
 * Receives the outcome of an asynchronous wallet API call.
 */
public interface ApiCallback<T> {
}
