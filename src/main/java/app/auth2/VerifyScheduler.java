/*
 * Runs background credential checks for all sessions, throttled by elapsed time and UTC day.
 * attach() hooks activity start events, and each start calls verifyIfDue. When a session is active
 * and the throttle grants a slot, verifyIfDue submits verifyAll to the executor. verifyAll checks
 * every stored session in turn, then resets the throttle with the finishing time.
 */
package app.auth2;

import android.app.Activity;

import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.SessionManager;

import java.util.Calendar;
import java.util.Collection;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

public class VerifyScheduler {
    public final Clock clock;
    public final VerifyThrottle throttle;
    public final ExecutorService executor;
    public final SessionManager sessionManager;
    public final VerifyHandler verifier;

    public VerifyScheduler(SessionManager sessionManager, ExecutorService executor, VerifyHandler verifier) {
        this(sessionManager, new Clock(), executor, new VerifyThrottle(), verifier);
    }

    public VerifyScheduler(SessionManager sessionManager, Clock clock, ExecutorService executor, VerifyThrottle throttle, VerifyHandler verifier) {
        this.clock = clock;
        this.sessionManager = sessionManager;
        this.executor = executor;
        this.throttle = throttle;
        this.verifier = verifier;
    }

    public void attach(LifecycleRegistrar lifecycleRegistrar) {
        lifecycleRegistrar.register(new LifecycleRegistrar.LifecycleListener() {
            @Override
            public void onStarted(Activity activity) {
                VerifyScheduler.this.verifyIfDue();
            }
        });
    }

    public void verifyIfDue() {
        Session session = this.sessionManager.getActiveSession();
        long now = this.clock.now();
        // The active session only gates whether a run starts, because verifyAll checks every
        // session in the map.
        if (session != null && this.throttle.tryAcquire(now)) {
            this.executor.submit(new Runnable() {
                public final void run() {
                    VerifyScheduler.this.verifyAll();
                }
            });
        }
    }

    public void verifyAll() {
        for (Session session : (Collection<Session>) this.sessionManager.getSessionMap().values()) {
            this.verifier.verify(session);
        }
        // Resetting with the finish time means the six-hour window counts from when verification
        // ended, and this call also clears inFlight so the next run can start.
        this.throttle.reset(this.clock.now());
    }

    public static class VerifyThrottle {
        /**
         * A single Calendar is mutated by isSameDay, and tryAcquire calls isSameDay while holding
         * the lock.
         */
        public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        public boolean inFlight;
        public long lastRun;

        /**
         * Grants a run when none is in flight and either more than six hours have passed since
         * lastRun or the two times fall on different UTC days. For example, lastRun at 23:00 and
         * now at 01:00 the next day is only two hours apart but on different days, so the run is
         * granted. With lastRun still 0, the first call is always granted.
         */
        public synchronized boolean tryAcquire(long currentTime) {
            long lastRunTime = this.lastRun;
            // more than six hours since the last run
            boolean longTimeAgo = currentTime - lastRunTime > 21600000;
            boolean today = isSameDay(currentTime, lastRunTime);
            if (this.inFlight || (!longTimeAgo && today)) {
                return false;
            }
            this.inFlight = true;
            return true;
        }

        public synchronized void reset(long currentTime) {
            this.inFlight = false;
            this.lastRun = currentTime;
        }

        public final boolean isSameDay(long timestamp, long otherTimestamp) {
            this.calendar.setTimeInMillis(timestamp);
            // Calendar field 6 is DAY_OF_YEAR and field 1 is YEAR. Comparing both keeps the same
            // day-of-year in different years from matching.
            int dayOfYear = this.calendar.get(6);
            int year = this.calendar.get(1);
            this.calendar.setTimeInMillis(otherTimestamp);
            return dayOfYear == this.calendar.get(6) && year == this.calendar.get(1);
        }
    }
}
