/*
 * Holds one shared logger tag named CallService in the call category, which getTag returns.
 */
package app.bluetooth;

import org.gallarel.android.sdk.api.logger.LoggerTag;

public abstract class CallServiceTag {

    public static final LoggerTag tag = new LoggerTag("CallService", LoggerTag.Categories.CALL);
    public static final LoggerTag getTag() {
        return tag;
    }
}
