/*
 * Holds the single static LoggerTag in the call category that is used for call signaling logs.
 */
package org.gallarel.android.sdk.internal.session.call;

import org.gallarel.android.sdk.api.logger.LoggerTag;

public abstract class CallSignalingLog {
  /**
   * Internal logger.
   */
  public static final LoggerTag logger =
      new LoggerTag("CallSignalingHandler", LoggerTag.Categories.CALL);
  
  public static final LoggerTag getLogger() {
    return logger;
  }
}
