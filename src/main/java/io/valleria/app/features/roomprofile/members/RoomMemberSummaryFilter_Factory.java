/*
 * Stateless factory for RoomMemberSummaryFilter whose shared instance sits in InstanceHolder and
 * is created when that class first loads. Each get() still constructs a new filter rather than
 * caching one.
 */
package io.valleria.app.features.roomprofile.members;

import dagger.internal.Factory;

public final class RoomMemberSummaryFilter_Factory implements Factory {
    @Override
    public RoomMemberSummaryFilter get() {
        return newInstance();
    }

    public static RoomMemberSummaryFilter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomMemberSummaryFilter newInstance() {
        return new RoomMemberSummaryFilter();
    }

    public static final class InstanceHolder {
        static final RoomMemberSummaryFilter_Factory INSTANCE = new RoomMemberSummaryFilter_Factory();

        private InstanceHolder() {
        }
    }
}
