/*
 * Declares filter calls in Kotlin suspend form: each takes a Continuation last and returns Object,
 * the result or a suspension marker.
 */
package org.gallarel.android.sdk.internal.session.filter;

import kotlin.coroutines.Continuation;

public interface FilterRequests {
    Object createFilter(Filter filter, String str, RoomEventFilter roomEventFilter, Continuation continuation);

    Object deleteFilter(Continuation continuation);

    Object getFilter(Continuation continuation);

    Object getSyncFilter(Continuation continuation);
}
