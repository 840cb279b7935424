/*
 * Declares the homeserver capabilities task, its one-flag params type and a static helper that
 * runs the task through the shared Task retry default. The helper returns the coroutine suspension
 * marker when the run suspends, and otherwise discards the result and returns Unit. Params is a
 * value type whose equality, hash code and string form depend only on forceRefresh.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import io.valleria.common.task.Task;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface GetHomeServerCapabilitiesTask extends Task {
    public abstract class TaskDefaults {
        public static Object runDefault(GetHomeServerCapabilitiesTask getHomeServerCapabilitiesTask, Params params, int i, Continuation continuation) {
            Object result = Task.DefaultImpls.executeRetry(getHomeServerCapabilitiesTask, params, i, continuation);
            // A finished run yields Unit whatever the task returned, so callers learn only that it
            // completed or suspended.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }

    public final class Params {
        public final boolean forceRefresh;

        public Params(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
        }

        public final boolean getForceRefresh() {
            return this.forceRefresh;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            return this.forceRefresh == ((Params) obj).forceRefresh;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return Boolean.hashCode(this.forceRefresh);
        }

        @Override // java.lang.Object
        public String toString() {
            return "Params(forceRefresh=" + this.forceRefresh + ")";
        }
    }
}
