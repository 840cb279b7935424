/*
 * A Task whose input is Params, an immutable value holding a timeout, a presence and an afterPause
 * flag. DefaultImpls lets callers reach Task's shared retry logic through a static helper.
 */
package sync;

import io.valleria.chat.api.session.sync.SyncPresence;
import io.valleria.common.task.Task;

import kotlin.coroutines.Continuation;

public interface SyncTask extends Task {

    // Forwards to the default implementation declared by Task.
    abstract class DefaultImpls {
        /**
         * Forwards to Task.DefaultImpls.executeRetry with the same arguments. The Continuation
         * argument and Object result follow Kotlin's convention for suspend functions, so the
         * result may be the suspension marker instead of a value.
         */
        public static Object executeWithRetries(SyncTask task, Params params, int retryCount,
                                                Continuation callback) {
            return Task.DefaultImpls.executeRetry(task, params, retryCount, callback);
        }
    }

    final class Params {
        public final long timeout;
        public final SyncPresence presence;
        public final boolean afterPause;

        public Params(long timeout, SyncPresence presence, boolean afterPause) {
            this.timeout = timeout;
            this.presence = presence;
            this.afterPause = afterPause;
        }

        public boolean isAfterPause() {
            return afterPause;
        }

        public SyncPresence getPresence() {
            return presence;
        }

        public long getTimeout() {
            return timeout;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Params)) return false;
            Params that = (Params) o;
            if (timeout != that.timeout) return false;
            // Compares presence by reference with !=, not with equals.
            if (presence != that.presence) return false;
            return afterPause == that.afterPause;
        }

        @Override
        public int hashCode() {
            // Example: timeout 30000, no presence and afterPause false. This gives 30000 * 31 =
            // 930000, then (930000 + 0) * 31 = 28830000, plus Boolean.hashCode(false) = 1237, for
            // a total of 28831237.
            int result = Long.hashCode(timeout) * 31;
            result = (result + (presence == null ? 0 : presence.hashCode())) * 31;
            return result + Boolean.hashCode(afterPause);
        }

        @Override
        public String toString() {
            return "Params(timeout=" + timeout + ", presence=" + presence + ", afterPause=" + afterPause + ")";
        }
    }

}
