/*
 * Exposes one shared LoggerTag, named MxCallImpl in the CALL category, through both a public
 * static field and a static getter.
 */
package org.gallarel.android.sdk.internal.session.call.model;

import org.gallarel.android.sdk.api.logger.LoggerTag;

public abstract class CallProtocolHolder {
    public static final LoggerTag mxCallImpl = new LoggerTag("MxCallImpl", LoggerTag.Categories.CALL);

    public static final LoggerTag getMxCallImpl() {
        return mxCallImpl;
    }
}
