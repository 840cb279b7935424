/*
 * Supplies RedactLiveLocationShareEventUseCase objects to Dagger. The use case needs no
 * dependencies, so one shared factory serves all requests, and each get call builds a new object.
 */
package io.valleria.app.features.home.room.detail.location;

import dagger.internal.Factory;

public final class RedactLiveLocationShareEventUseCase_Factory implements Factory<RedactLiveLocationShareEventUseCase> {

    /**
     * Holds the single factory. The JVM sets it up only when create first touches this class,
     * which gives lazy, thread-safe setup without locks.
     */
    public static final class InstanceHolder {
        static final RedactLiveLocationShareEventUseCase_Factory INSTANCE = new RedactLiveLocationShareEventUseCase_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public RedactLiveLocationShareEventUseCase get() {
        return newInstance();
    }

    public static RedactLiveLocationShareEventUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RedactLiveLocationShareEventUseCase newInstance() {
        return new RedactLiveLocationShareEventUseCase();
    }
}
