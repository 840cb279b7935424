package io.valleria.lib.core.utils.timer;

public final class TimeRounder {
    public final long interval;

    public TimeRounder(long interval) {
        this.interval = interval;
    }

    // Rounds the time to the nearest multiple of the interval.
    public final long roundToInterval(long time) {
        // Half-way ties go to the even multiple: with interval 10, 15 rounds to 20 and 25 also
        // rounds to 20.
        return ((long) (Math.rint((double) time / (double) interval))) * this.interval;
    }
}
