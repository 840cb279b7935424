/*
 * Builds preset filter objects: one default Filter passed through FilterOptions, and two
 * RoomEventFilter presets for member and message events. One shared instance sits in a static
 * field, and the class has no other fields.
 */
package org.gallarel.android.sdk.internal.session.filter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilterFactory {

    public static final FilterFactory instance = new FilterFactory();

    public final Filter createDefaultFilter() {
        Filter filter = FilterOptions.INSTANCE.apply(new Filter(null, null, null, null, null), true);
        return filter;
    }

    public final RoomEventFilter createMemberEventFilter() {
        List types = CollectionsKt.listOf("m.room.member");

        RoomEventFilter roomEventFilter = new RoomEventFilter(null, null, types, null, null, null, null, null, null, null, Boolean.TRUE, null);
        return roomEventFilter;
    }

    public final RoomEventFilter createMessageEventFilter(int i) {
        List types = CollectionsKt.listOf("m.room.message");

        // Unlike the member filter, the type list goes in the fifth argument rather than the
        // third, and both the tenth and eleventh arguments are TRUE.
        RoomEventFilter roomEventFilter = new RoomEventFilter(Integer.valueOf(i), null, null, null, types, null, null, null, null, Boolean.TRUE, Boolean.TRUE, null);
        return roomEventFilter;
    }
}
