/*
 * Stateless factory for RoomMemberSummaryComparator. create() returns one shared factory held in
 * InstanceHolder, built on first use through class initialization, while get() makes a new
 * comparator on every call.
 */
package io.valleria.app.features.roomprofile.members;

import dagger.internal.Factory;

public final class RoomMemberSummaryComparator_Factory implements Factory {
    @Override
    public RoomMemberSummaryComparator get() {
        return newInstance();
    }

    public static RoomMemberSummaryComparator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomMemberSummaryComparator newInstance() {
        return new RoomMemberSummaryComparator();
    }

    public static final class InstanceHolder {
        static final RoomMemberSummaryComparator_Factory INSTANCE = new RoomMemberSummaryComparator_Factory();

        private InstanceHolder() {
        }
    }
}
