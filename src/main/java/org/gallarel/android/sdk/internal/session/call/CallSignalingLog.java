package org.gallarel.android.sdk.internal.session.call;

import jm.a_2;

public abstract class CallSignalingLog {
  /**
   * Internal logger.
   */
  public static final a_2 logger =
      new a_2("CallSignalingHandler", a_2.d_2.b);
  
  /**
   * Returns the same shared static logger instance on every call.
   */
  public static final a_2 getLogger() {
    return logger;
  }
}
