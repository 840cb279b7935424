package app.bluetooth;

import logger.LoggerTag;

public abstract class CallServiceTag {

    /**
     * One shared instance; getTag returns this same object on every call.
     */
    public static final LoggerTag tag = new LoggerTag("CallService", LoggerTag.Parent.INSTANCE);
    public static final LoggerTag getTag() {
        return tag;
    }
}
